/*
 * Extends BaseView with a Reborn list setter and a position update.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Reborn;

public interface ConnectedCompaniesCompareView extends BaseView {

    void setData(ArrayList<Reborn> reborns);

    void updateFragment(int position);

}
