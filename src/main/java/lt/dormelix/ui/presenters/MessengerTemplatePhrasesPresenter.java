/*
 * Builds the selectable list of messenger template phrases. After the view first attaches, it
 * loads the user's messenger settings and splits the saved templatePhrase string on whitespace. It
 * then moves each matching option to the front of mOptions in saved order and marks the first
 * mCount entries as selected. The resulting TemplatePhrase list is kept in mTemplatePhrases.
 * getData and setData exchange that list as JSON, so an edited list can be fed back and
 * redisplayed unchanged.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.TemplatePhrase;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.MessengerTemplatePhrasesAdapter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.view.MessengerTemplatePhrasesView;

public class MessengerTemplatePhrasesPresenter extends BasePresenter<MessengerTemplatePhrasesView> {
    private MessengerRepository mMessengerRepository;
    /**
     * Holds the caller's list object itself, so the reordering done by replacePhrase is visible to
     * whoever passed it in.
     */
    private ArrayList<String> mOptions;
    /**
     * How many leading entries of the options list are marked selected when the list is built.
     */
    private int mCount;
    private LocalStorage mLocalStorage;
    private MessengerUtils mMessengerUtils;
    private ArrayList<TemplatePhrase> mTemplatePhrases;
    private Gson mGson;

    public MessengerTemplatePhrasesPresenter(MessengerRepository repository, ArrayList<String> options,
                                             LocalStorage localStorage, MessengerUtils messengerUtils,
                                             Gson gson) {
        mMessengerRepository = repository;
        mOptions = options;
        mLocalStorage = localStorage;
        mMessengerUtils = messengerUtils;
        mGson = gson;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        mMessengerRepository.getMessengerSettings(mLocalStorage.getUserData().userID)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    // With no saved string, exactly one option, the first, is marked selected.
                    if(response.templatePhrase==null) {
                        mCount = 1;
                        getViewState().setData(prepareDataForUI(mOptions));
                    }else {
                        String[] str = response.templatePhrase.split("\\s+");
                        // Splitting a whitespace-only string yields no tokens, and then the same
                        // single-selection default applies.
                        if (str.length == 0) {
                            mCount = 1;
                            getViewState().setData(prepareDataForUI(mOptions));
                        } else {
                            // Walking the tokens backwards makes the repeated move-to-front end in
                            // saved order: tokens A B C move C, then B, then A to the front,
                            // leaving A, B, C first.
                            for (int i = str.length - 1; i >= 0; i--) {
                                replacePhrase(mMessengerUtils.getAllText(str[i]));
                            }
                            mCount = str.length;
                            getViewState().setData(prepareDataForUI(mOptions));
                        }
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    //Первые mCount фраз отмечаются выбранными, фраза #is_offer_still_relevant# помечается как основная
    private ArrayList<BaseDataHolder> prepareDataForUI(ArrayList<String> options) {
        ArrayList<BaseDataHolder> models = new ArrayList<>();
        mTemplatePhrases = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            if (i < mCount) {
                if (options.get(i).equals(mMessengerUtils.getAllText("#is_offer_still_relevant#")))
                    mTemplatePhrases.add(new TemplatePhrase(options.get(i), true, true));
                else mTemplatePhrases.add(new TemplatePhrase(options.get(i), true, false));
                // get(i) is valid because each iteration adds exactly one phrase, which keeps both
                // lists index-aligned with options.
                models.add(new MessengerTemplatePhrasesAdapter.TemplatePhraseDataHolder(mTemplatePhrases.get(i)));
            } else {
                if (options.get(i).equals(mMessengerUtils.getAllText("#is_offer_still_relevant#")))
                    mTemplatePhrases.add(new TemplatePhrase(options.get(i), false, true));
                else mTemplatePhrases.add(new TemplatePhrase(options.get(i), false, false));
                models.add(new MessengerTemplatePhrasesAdapter.TemplatePhraseDataHolder(mTemplatePhrases.get(i)));
            }
        }
        return models;
    }

    /**
     * Wraps the current mTemplatePhrases as they are, keeping their flags; used after setData
     * replaces the list.
     */
    private ArrayList<BaseDataHolder> prepareDataForUI() {
        ArrayList<BaseDataHolder> models = new ArrayList<>();
        for (int i = 0; i < mTemplatePhrases.size(); i++) {
            models.add(new MessengerTemplatePhrasesAdapter.TemplatePhraseDataHolder(mTemplatePhrases.get(i)));
        }
        return models;
    }

    /**
     * Search starts at index 1, so index 0 is never moved. Only the first equal option moves to
     * the front, and an unmatched phrase changes nothing.
     */
    private void replacePhrase(String phrase) {
        for (int i = 1; i < mOptions.size(); i++) {
            if (mOptions.get(i).equals(phrase)) {
                phrase = mOptions.get(i);
                mOptions.remove(i);
                mOptions.add(0, phrase);
                return;
            }
        }
    }

    public String getData(){
        return mGson.toJson(mTemplatePhrases);
    }

    /**
     * Expects a JSON array of TemplatePhrase, such as the one getData or the settings screen
     * produces; it replaces the list and redraws without recomputing flags.
     */
    public void setData(String phrasesJson){
        mTemplatePhrases = mGson.fromJson(phrasesJson, GsonUtils.getTemplatePhraseTypeArrayList());
        getViewState().setData(prepareDataForUI());
    }
}
