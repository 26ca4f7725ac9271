/*
 * Presenter for the detail screen of the user's own offer and the offers listed with it, turning
 * user actions into OfferRepository or MessengerRepository requests and forwarding the results to
 * MyOfferDetailView through its view state. Methods on the displayed offer work on mOffer, and
 * per-row actions work on mActionOffer, which setActionOffer must set before any row action runs.
 * update() closes that row's menu, redraws it and clears the selection. Translation methods share
 * mLanguage, mPfx and the language list, which showDialog loads from local storage or the server.
 * Most requests use the progress transformer and report failures through showError.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Actions;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.MyOfferDetailView;

@InjectViewState
public class MyOfferDetailPresenter extends BasePresenter<MyOfferDetailView> {

    /**
     * Value of Offer.active for a running offer; manageOffers also sends it as the resume action
     * code.
     */
    public static final int ACTIVE = 0;
    private OfferRepository mOfferRepository;
    private MessengerRepository mMessengerRepository;
    private Gson mGson;
    /**
     * Offer shown on this screen, passed in through the constructor.
     */
    private Offer mOffer;
    /**
     * Row selected from the list; row actions dereference it without a null check, and update()
     * sets it back to null.
     */
    private Offer mActionOffer;
    private int mActionPosition;
    private ArrayList<Account> mAccounts;
    private int minId;
    private int nextId;

    /**
     * Tracks whether the cached mTranslation of the main offer is currently visible, so repeated
     * translate calls toggle it instead of fetching again.
     */
    private boolean mShownTranslate;
    private LocalStorage mAuthStorage;

    private String newCar;
    private String notNewCar;
    private String units;
    private ArrayList<SelectType> carTypes;
    private int itemPosition;
    private OfferTypes mOfferType;
    /**
     * Translation languages, filled by showDialog or saveLanguageToTranslate; translate calls with
     * a non-negative index need this list loaded first.
     */
    private ArrayList<LanguageToTranslate> mLanguages;
    private String mLanguage;
    /**
     * Cached "LANG: text" translation of the main offer's notes; null forces a new request.
     */
    private String mTranslation;
    private String mPfx;


    public MyOfferDetailPresenter(OfferRepository mOfferRepository,
                                  MessengerRepository messengerRepository, Gson gson,
                                  Offer offer, LocalStorage authStorage) {
        this.mOfferRepository = mOfferRepository;
        this.mMessengerRepository = messengerRepository;
        this.mOffer = offer;
        mGson = gson;
        mAuthStorage = authStorage;
        // Offer types are parsed only when local storage holds them, so mOfferType stays null
        // otherwise.
        if (mAuthStorage.getOfferTypes() != null) {
            mOfferType = mGson.fromJson(mAuthStorage.getOfferTypes(), OfferTypes.class);
        }

    }

    public void setStrings(String newCar, String notNewCar, String units) {
        this.newCar = newCar;
        this.notNewCar = notNewCar;
        this.units = units;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sets the title and fills the screen once, on the first attach; later attaches are
        // restored by the view state.
        getViewState().setToolbarTitle(mOffer.type);
        getViewState().initViews(mOffer);
    }

    /**
     * Match list is shown only for an active offer whose status is not COMPANY; every other case
     * hides it.
     */
    public void offerMatchesVisibility() {

        if (mOffer.active == ACTIVE) {
            if (mOffer.status.getValue() != Offer.Status.COMPANY.getValue()) {
                getViewState().matchesOffersVisibility(true);
            } else {
                getViewState().matchesOffersVisibility(false);
            }
        } else {
            getViewState().matchesOffersVisibility(false);
        }
    }

    /**
     * Same rule as the overload, with the caller's flag added, so show=false always hides the
     * list.
     */
    public void offerMatchesVisibility(boolean show) {
        if ((mOffer.active == ACTIVE) &&
                (mOffer.status.getValue() != Offer.Status.COMPANY.getValue()) && show) {
            getViewState().matchesOffersVisibility(true);
        } else {
            getViewState().matchesOffersVisibility(false);
        }
    }

    public void offerBitsVisibility(boolean show) {
        if (show) {
            getViewState().bitsOffersVisibility(true);
        } else {
            getViewState().bitsOffersVisibility(false);
        }
    }


    public void initOfferMatches() {
        Offer.Type type = mOffer.type;

        // The match count is sent as text, so for example a total of 7 arrives as "7".
        getViewState().startMatchesOffers(mOffer.id, type, String.valueOf(mOffer.matches.total));

    }

    public void initOfferBits() {
        // The bids screen receives the whole offer as JSON rather than only its id.
        String offerString = mGson.toJson(mOffer);
        getViewState().startMatchesBits(offerString, String.valueOf(mOffer.bids.total));

    }

    /**
     * Reloads bids and reports the size of the list as the count with 0 unseen; when either bids
     * level is null, the view is not updated.
     */
    public void updateBitsCount() {
        mOfferRepository.offerBids(mOffer.id, mOffer.type.getValue())

                .subscribe(offerBidsResponse -> {
                    if (offerBidsResponse.bids != null) {
                        if (offerBidsResponse.bids.bids != null) {
                            getViewState().updateBitsCount(offerBidsResponse.bids.bids.size(), 0);

                        }
                    }
                }, throwable -> {
                    // Failures are only logged, and only when a non-empty message exists, so the
                    // user sees no error here.
                    if (throwable.getMessage() != null) {
                        if (!throwable.getMessage().isEmpty()) {
                            Log.e("offerBidsError",
                                    throwable.getMessage());
                        }
                    }
                });
    }

    public void updateMatchesCount() {
        mOfferRepository.offerMatches(mOffer.id, mOffer.type.getValue(),
                0, 0)

                .subscribe(offerMatchesResponse -> {
                    if (offerMatchesResponse.matches != null) {
                        // A total of zero leaves the view's existing count unchanged instead of
                        // showing 0.
                        if (offerMatchesResponse.matches.all != 0) {
                            getViewState().updateMatchesCount(offerMatchesResponse.matches.all,
                                    offerMatchesResponse.matches.unseen);

                        }
                    }
                }, throwable ->
                        getViewState().showError(throwable.getMessage()));
    }


    /**
     * Rebuilds an offer returned as JSON and hands it to the view at the stored itemPosition.
     */
    public void setOfferItem(String offerString) {
        Offer incomeOffer = mGson.fromJson(offerString, Offer.class);
        getViewState().setOfferItem(incomeOffer, itemPosition);
    }


    /**
     * Sends a management action for the given offer. On success, REMOVE closes the screen; any
     * other action is stored in offer.active, the views are redrawn from mOffer, and a toast is
     * shown.
     */
    public void manageOffers(int action, Offer offer) {
        mOfferRepository.offerManage(offer.type.getValue(), String.valueOf(offer.id), action)
                .compose(getProgressTransformer())
                .subscribe(offerManageResponse -> {
                    if (action == MyOfferDetailView.REMOVE) {
                        getViewState().finishActivity();

                    } else {
                        offer.active = action;
                        getViewState().initViews(mOffer);
                        switch (action) {
                            case ACTIVE:
                                getViewState().showToast(R.string.offer_resumed);
                                break;
                            case MyOfferDetailView.ON_PAUSE:
                                getViewState().showToast(R.string.offer_suspended);
                                break;
                            // Any action other than ACTIVE and ON_PAUSE that reaches this branch
                            // shows the deleted message.
                            default:

                                getViewState().showToast(R.string.offer_deleted);
                                break;
                        }


                    }

                }, throwable ->
                        getViewState().showError(throwable.getMessage()));
    }


    /**
     * Translates the notes of the offer, or toggles an already loaded translation.
     *
     * @param language index in the language list, or negative for the app language
     */
    public void translateMyOfferNotes(int language) {
        // The notes field name sent to the translation service depends on the offer type: cargo
        // offers use one name and all other types use the other.
        if (mOffer.type == Offer.Type.CARGOS) {
            mPfx = "cloadnotes";
        } else {
            mPfx = "ctrucknotes";
        }

        if (mTranslation == null) {
            // A negative index means the stored app language, upper-cased; otherwise the code of
            // the chosen entry is sent.
            if (language < 0) {
                mLanguage = mAuthStorage.getLanguage().toUpperCase();
            } else {
                mLanguage = mLanguages.get(language).code;
            }
            mOfferRepository.
                    getTranslatedText(mOffer.id, mPfx, mLanguage)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                        if (translateResponse != null) {
                            if (translateResponse.message != null) {
                                // For a chosen language, the label switches from the request code
                                // to codeToTranslate; with index 2 the request uses
                                // mLanguages.get(2).code and the text is prefixed with
                                // mLanguages.get(2).codeToTranslate.
                                if (language >= 0) {
                                    mLanguage = mLanguages
                                            .get(language).codeToTranslate;
                                }
                                mTranslation = mLanguage + ": " + translateResponse.message;

                                mShownTranslate = true;
                                getViewState().showTranslate(
                                        mTranslation
                                );
                            }
                        }


                    }, throwable ->
                            getViewState().showError(throwable.getMessage()));
        } else {
            // After a translation is cached, each call flips visibility without a network request.
            if (mShownTranslate) {
                mShownTranslate = false;
                getViewState().hideTranslate();
            } else {
                mShownTranslate = true;
                getViewState().showTranslate(
                        mTranslation
                );
            }

        }


    }

    /**
     * Loads the language list from local storage once, otherwise fetches it from the server. It
     * then opens the picker preselected at the current mLanguage and passes the caller's value
     * through.
     */
    public void showDialog(int language) {
        if (mAuthStorage.getLanguagesToTranslate() != null) {
            if (mLanguages == null) {
                mLanguages = mGson.fromJson(mAuthStorage.getLanguagesToTranslate(),
                        GsonUtils.getLanguageToTranslateTypeArrayList());
            }
            // Dropping both cached translations makes the next translate call fetch text in the
            // newly picked language.
            mTranslation = null;
            if (mActionOffer != null) {
                mActionOffer.translation = null;
            }

            getViewState().showLanguagePicker(LanguageToTranslate
                            .getLanguagesString(mLanguages),
                    LanguageToTranslate.getIndex(mLanguages, mLanguage),
                    language);

        } else {
            saveLanguageToTranslate(language);
        }

    }

    /**
     * Fetches the language list, caches it as JSON in local storage so later showDialog calls skip
     * the request, then opens the picker. A failure shows a generic connection error.
     */
    private void saveLanguageToTranslate(int language) {
        mOfferRepository.getLanguageToTranslate()
                .subscribe(languagesLang
                                -> {
                            mLanguages = languagesLang.langs;
                            mAuthStorage
                                    .saveLanguagesToTranslate(new Gson().toJson(mLanguages));

                            mTranslation = null;
                            getViewState().showLanguagePicker(
                                    LanguageToTranslate.getLanguagesString(mLanguages),
                                    LanguageToTranslate.getIndex(mLanguages, mLanguage), language);
                        }
                        , throwable
                                -> getViewState().showError(R.string.server_connection_error));
    }

    public String getOfferString() {
        return mGson.toJson(mOffer);
    }

    public void sendSeen() {
        mOfferRepository.offersAction(mOffer.type.getValue(), mOffer.id, Actions.Action.SEEN.getValue())
                .subscribe(offerActionsResponse -> {
                    // Marks the main offer as seen locally only after the server accepts the
                    // action.
                    mOffer.seen = true;
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void setActionOffer(Offer itemAtPosition, int position) {
        mActionOffer = itemAtPosition;
        mActionPosition = position;
    }

    /**
     * Opens the bid dialog with all currency names and the selected row's current bid currency and
     * price.
     */
    public void showRateDialog() {
        String[] strings = Currency.getStringsArray();
        getViewState().showBetDialog(strings, mActionOffer.myBid.currency, mActionOffer.myBid.price);
    }


    public void getNotes() {
        // Null notes become an empty string, so the input dialog never receives null.
        if (mActionOffer.myNotes == null) {
            getViewState().showTextInputDialog("");
        } else {
            getViewState().showTextInputDialog(mActionOffer.myNotes);
        }
    }

    /**
     * Closes and redraws the selected row when one is set, then always clears the selection; row
     * methods that need mActionOffer must run setActionOffer again after this.
     */
    public void update() {
        if (mActionOffer != null) {
            mActionOffer.isMenuOpen = false;
            getViewState().updateMenu(mActionOffer, mActionPosition);
        }
        mActionOffer = null;
    }

    public void sendNotesMessage(String result) {
        mOfferRepository.offerNotes(mActionOffer.type.getValue(),
                mActionOffer.id, Actions.Action.NOTES.getValue(), result)
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> {
                    // Local notes change only after the server accepts them.
                    mActionOffer.myNotes = result;
                    getViewState().hideActionMenu();
                }, throwable -> getViewState().showError(throwable.getMessage()));

    }

    public void setFakeOffer() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.NOOFFER.getValue())
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> {
                    mActionOffer.nooffer = true;
                    getViewState().hideActionMenu();
                }, throwable -> getViewState().showError(throwable.getMessage()));

    }

    public void hideOffer() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.HIDE.getValue())
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> getViewState().hideOffer(mActionOffer,
                        mActionPosition), throwable -> getViewState().showError(throwable.getMessage()));
    }


    public void sendBid(long value, String currency) {
        // An unknown currency title yields null, and then nothing is sent.
        Currency selectedCurrency = Currency.getByTitle(currency);
        if (selectedCurrency != null) {
            // The currency id is written before the request, but the price only after success, so
            // a failed request still leaves the new currency on the row.
            mActionOffer.myBid.currency = selectedCurrency.id;
            // Bid payload is "amount-currencyId"; 150 with currency id 3 gives "150-3".
            String price = String.valueOf(value) + "-" + String.valueOf(selectedCurrency.id);
            mOfferRepository.offersBid(mActionOffer.type.getValue(), mActionOffer.id,
                    Actions.Action.MYBID.getValue(), price)
                    .compose(getProgressTransformer())
                    .subscribe(offerActionsResponse -> {
                        mActionOffer.myBid.price = value;
                        getViewState().hideActionMenu();
                    }, throwable -> getViewState().showError(throwable.getMessage()));
        }
    }

    public void blockCompany() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.BLOCK.getValue())
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> {
                    mActionOffer.isBlockedCompany = true;
                    getViewState().hideActionMenu();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void markAsFavorite() {
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.FAVORITE.getValue())
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> {
                    // The local favorite flag is inverted on success, and update() then redraws
                    // the row and clears the selection.
                    mActionOffer.favorite = !mActionOffer.favorite;
                    update();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }


    public void remindIn(int period) {
        // Sends "0" to stop an active reminder and "1" to start one, followed by the period;
        // starting with period 24 sends "1-24".
        String value = mActionOffer.remind ? "0" : "1";
        mOfferRepository.offersRemind(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.REMIND.getValue(), value + "-" + String.valueOf(period))
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> {
                    // Reminder state is inverted locally only when the request succeeds.
                    mActionOffer.remind = !mActionOffer.remind;
                    getViewState().hideActionMenu();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }


    /**
     * Row version of translateMyOfferNotes: the translation and its visibility are stored on
     * mActionOffer itself, and each outcome is applied with update(), which also clears the
     * selection.
     */
    public void translateNotes(int language) {
        if (mActionOffer.type == Offer.Type.CARGOS) {
            mPfx = "cloadnotes";
        } else {
            mPfx = "ctrucknotes";
        }

        // A cached translation on the row skips the request and only toggles isShownTranslate.
        if (mActionOffer.translation == null) {
            if (language < 0) {
                mLanguage = mAuthStorage.getLanguage().toUpperCase();
            } else {
                mLanguage = mLanguages.get(language).code;
            }

            mOfferRepository.
                    getTranslatedText(mActionOffer.id, mPfx, mLanguage)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                        if (translateResponse != null) {
                            if (translateResponse.message != null) {
                                if (language >= 0) {
                                    mLanguage = mLanguages
                                            .get(language).codeToTranslate;
                                }
                                mActionOffer.translation = mLanguage + ": " + translateResponse.message;
                                mActionOffer.isShownTranslate = true;
                                update();
                            }
                        }


                    }, throwable ->
                            getViewState().showError(throwable.getMessage()));

        } else {
            if (mActionOffer.isShownTranslate) {
                mActionOffer.isShownTranslate = false;
                update();
            } else {
                mActionOffer.isShownTranslate = true;
                update();
            }

        }
    }

    public void markAsSeen() {
        // Already seen rows send nothing and keep the selection.
        if (mActionOffer.seen) {
            return;
        }
        mOfferRepository.offersAction(mActionOffer.type.getValue(), mActionOffer.id,
                Actions.Action.SEEN.getValue())
                .compose(getProgressTransformer())
                .subscribe(offerActionsResponse -> {
                    mActionOffer.seen = true;
                    update();
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Opens the chat with the offer owner's account and passes both the chat and the offer to the
     * view as JSON.
     */
    public void openMessenger(Offer offer) {

        mMessengerRepository.getChat(offer.userAccount.id)
                .compose(getProgressTransformer())
                .subscribe(chat -> {
                    getViewState().openDetails(mGson.toJson(chat), mGson.toJson(offer));
                }, throwable -> {
                    getViewState().showError(throwable.getMessage());
                    // Besides showing the message, the failure's stack trace is printed.
                    throwable.printStackTrace();
                });

    }

    /**
     * Requests a URL for the offer's id and opens it labelled with the import user's company name.
     */
    public void openImportCompany(Offer offer) {
        mOfferRepository.getUserOffers(offer.id)
                .compose(getProgressTransformer())
                .subscribe(importCompanyUrlResponse -> {

                            getViewState().openImportCompany(importCompanyUrlResponse.url,
                                    offer.mImportUser.company.name);
                        }
                        , throwable
                                -> getViewState().showError(throwable.getMessage()));
    }
}
