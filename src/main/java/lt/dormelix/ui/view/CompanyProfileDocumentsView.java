/*
 * Declares the document-list screen's own calls on top of the error, toast and loading calls it
 * inherits through BaseView.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.FileResponse;

public interface CompanyProfileDocumentsView extends BaseView {

    void showPlaceHolder();

    void showFileList(ArrayList<FileResponse> files);

    void deleteDocument(int position);

}
