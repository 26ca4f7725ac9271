/*
 * Lists the calls a presenter can make on this screen in addition to those inherited from
 * BaseView; ForumCreateView$$State implements each one and queues it as a replayable command.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

public interface ForumCreateView extends BaseView {

    void showSectionsPicker(ArrayList<String> sectionsName, int selectedSectionsIndex);

    void initFilesView(String adapterMode);

    void showTitleDeleteButton(Boolean show);

    void showNotesDeleteButton(Boolean show);

    void showSuccessDialog();

    void deleteFile(int pos);

    void showValidationError();

    void showSectionDeleteButton(Boolean show);

    void setTitle(String title);

    void setMessage(String message);

    void setSection(String section);
}
