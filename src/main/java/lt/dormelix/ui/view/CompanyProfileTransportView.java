/*
 * Declares the transport screen's trailer list, item update and type dialog calls, in addition to
 * the shared error, toast and loading calls inherited through BaseView.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.SelectType;

public interface CompanyProfileTransportView extends BaseView {

    void showPlaceHolder();

    void showTrailersList(ArrayList<SelectType> trailers);

    void updateTrailerItem(SelectType trailer, int position);

    /**
     * currentType travels unchanged into ShowTypeDialogCommand.selectedIndex when this call is
     * recorded.
     */
    void showTypeDialog(ArrayList<String> trailers, int currentType);
}
