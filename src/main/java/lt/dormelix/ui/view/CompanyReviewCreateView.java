/*
 * Extends BaseView with calls for type lists and selected indexes, input text, file list changes,
 * validation errors, an empty-input warning and closing.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.entities.SelectType;

public interface CompanyReviewCreateView extends BaseView{
    void initFilesView(String mUUID);

    void setAgreedError();

    void setTypesError();

    void setupTypes(ArrayList<SelectType> types);

    void removeFile(int position);

    void showWarningEmptyDialog();

    void showEmptyInputError();

    void close();

    void clearFiles();

    void setInputText(String review);

    void setupEditTypes(ArrayList<SelectType> mFeedbacksTypes, HashSet<Integer> indexes);
}
