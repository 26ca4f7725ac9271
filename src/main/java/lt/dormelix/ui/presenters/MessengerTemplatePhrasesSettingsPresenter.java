/*
 * Lets the user pick and order up to five template phrases. The constructor parses the phrase list
 * from JSON. On first attach it shows every phrase, collects the ones flagged selected into
 * mSelectedPhrases and shows a count such as "2/5". Click and delete handlers keep
 * mSelectedPhrases, the view's selected list and the phrases' flags in step. butSaveClicked stores
 * the view's ordered selection, then moves the saved phrases to the front before the view is told
 * to return getData's JSON.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.TemplatePhrase;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.MessengerTemplatePhrasesAdapter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.view.MessengerTemplatePhrasesSettingsView;

public class MessengerTemplatePhrasesSettingsPresenter extends BasePresenter<MessengerTemplatePhrasesSettingsView> {
    private MessengerRepository mMessengerRepository;
    private LocalStorage mLocalStorage;
    private MessengerUtils mMessengerUtils;
    private Gson mGson;
    private ArrayList<TemplatePhrase> mTemplatePhrases;
    /**
     * Texts of the selected phrases in display order; this list and the view's selected list are
     * changed together by index.
     */
    private ArrayList<String> mSelectedPhrases;
    /**
     * Suffix of the counter label, so three selected phrases show "3/5".
     */
    private static final String MAX_SIZE = "/5";
    private static final int MAX_COUNTER = 5;

    public MessengerTemplatePhrasesSettingsPresenter(MessengerRepository mMessengerRepository, String phrases, LocalStorage mLocalStorage, MessengerUtils mMessengerUtils, Gson gson) {
        this.mMessengerRepository = mMessengerRepository;
        this.mLocalStorage = mLocalStorage;
        this.mMessengerUtils = mMessengerUtils;
        mGson = gson;
        mTemplatePhrases = mGson.fromJson(phrases, GsonUtils.getTemplatePhraseTypeArrayList());
        mSelectedPhrases = new ArrayList<>();
    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        // setData must run before setSelectedData and setSize, because prepareDataForUI is what
        // fills mSelectedPhrases.
        getViewState().setData(prepareDataForUI());
        getViewState().setSelectedData(mSelectedPhrases);
        getViewState().setSize(mSelectedPhrases.size() + MAX_SIZE);
    }

    private ArrayList<BaseDataHolder> prepareDataForUI() {
        ArrayList<BaseDataHolder> models = new ArrayList<>();
        for (int i = 0; i < mTemplatePhrases.size(); i++) {
            models.add(new MessengerTemplatePhrasesAdapter.SettingsTemplatePhraseDataHolder(mTemplatePhrases.get(i)));
            // Side effect: selected phrases are appended to mSelectedPhrases in list order, so
            // calling this again would add them a second time.
            if (mTemplatePhrases.get(i).isSelected) mSelectedPhrases.add(mTemplatePhrases.get(i).phrase);
        }
        return models;
    }

    /**
     * Converts each selected phrase to its backend text in the given order and appends the pieces
     * with nothing between them. The whole string is trimmed before it is saved for the current
     * user.
     */
    public void butSaveClicked(ArrayList<String> selectedData) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedData.size(); i++) {
            sb.append(mMessengerUtils.getTextForBackend(selectedData.get(i)));
        }
        String result = sb.toString().trim();
        Log.e("my", result);
        mMessengerRepository.setMessengerSettings(mLocalStorage.getUserData().userID, result)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    // After the save succeeds, flags are cleared first, and then each saved
                    // token's phrase is moved to the front and reselected. The backwards walk
                    // leaves the saved order at the top, as in A B C ending as A, B, C.
                    unSelectPhrases();
                    String[] str = result.split("\\s+");
                    for (int i = str.length - 1; i >= 0; i--) {
                        replacePhrase(mMessengerUtils.getAllText(str[i]));
                    }
                    getViewState().backData();
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * Clears isSelected from index 1 onward and resets isMainPhrase to whether the text equals the
     * resolved "#is_offer_still_relevant#" phrase.
     */
    private void unSelectPhrases() {
        for (int i = 1; i < mTemplatePhrases.size(); i++) {
            mTemplatePhrases.get(i).isSelected = false;
            mTemplatePhrases.get(i).isMainPhrase = mTemplatePhrases.get(i).phrase.equals(mMessengerUtils.getAllText("#is_offer_still_relevant#"));
        }
    }

    /**
     * Like the list presenter's move-to-front, it skips index 0 and moves only the first match,
     * but it also marks the moved phrase selected.
     */
    private void replacePhrase(String phrase) {
        for (int i = 1; i < mTemplatePhrases.size(); i++) {
            if (mTemplatePhrases.get(i).phrase.equals(phrase)) {
                TemplatePhrase templatePhrase = mTemplatePhrases.get(i);
                templatePhrase.isSelected = true;
                mTemplatePhrases.remove(i);
                mTemplatePhrases.add(0, templatePhrase);
                return;
            }
        }
    }

    public String getData() {
        return mGson.toJson(mTemplatePhrases);
    }

    /**
     * A selected phrase is deselected, and the counter is set after findPosition has removed it.
     * An unselected phrase is added only while count + 1 stays within MAX_COUNTER: with 4 selected
     * a click gives 5, and with 5 selected the click is ignored.
     */
    public void onSelectTemplatePhraseClick(TemplatePhrase phrase, int position) {
        int count = mSelectedPhrases.size();
        if (phrase.isSelected) {
            getViewState().removeSelectedPosition(findPosition(phrase.phrase));
            getViewState().setSize(mSelectedPhrases.size() + MAX_SIZE);
            phrase.isSelected = false;
            getViewState().updateDataInPosition(new MessengerTemplatePhrasesAdapter.SettingsTemplatePhraseDataHolder(phrase), position);
        } else {
            if (count + 1 <= MAX_COUNTER) {
                mSelectedPhrases.add(phrase.phrase);
                getViewState().addSelectedData(phrase.phrase);
                getViewState().setSize(mSelectedPhrases.size() + MAX_SIZE);
                phrase.isSelected = true;
                getViewState().updateDataInPosition(new MessengerTemplatePhrasesAdapter.SettingsTemplatePhraseDataHolder(phrase), position);
            }
        }
    }

    /**
     * Removes the first equal entry from mSelectedPhrases and returns the index it had, so the
     * view can drop the same position.
     */
    private int findPosition(String phrase) {
        for (int i = 0; i < mSelectedPhrases.size(); i++) {
            if (mSelectedPhrases.get(i).equals(phrase)) {
                mSelectedPhrases.remove(i);
                return i;
            }
        }
        return mSelectedPhrases.size() - 1;
    }

    /**
     * Position indexes mSelectedPhrases and the view's selected list alike; this method does not
     * change flags in mTemplatePhrases.
     */
    public void deletePhrases(String phrase, int position) {
        mSelectedPhrases.remove(position);
        getViewState().removeSelectedPosition(position);
        getViewState().setSize(mSelectedPhrases.size() + MAX_SIZE);
        getViewState().makeNotSelectedData(phrase);
    }

    /**
     * Takes the view's reordered selection as the new order; the contents are assumed to be the
     * same phrases.
     */
    public void changeSelectedPosition(ArrayList<String> sortSelected) {
        mSelectedPhrases.clear();
        mSelectedPhrases.addAll(sortSelected);
    }
}
