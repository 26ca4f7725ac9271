/*
 * Runs the detail screen for one Offer. Most user actions (notes, seen, bid, no-offer, hide,
 * block, remind, favorite) send a request through OfferRepository, and on success change mOffer in
 * place and update the view; on failure they show the throwable's message. Translation works in
 * two steps: showDialog loads the language list, from LocalStorage or the server, clears any
 * cached translation and shows a picker; translateNotes then fetches the translation once and
 * after that only toggles it. onFirstViewAttach must run before translateNotes, because it sets
 * the notes prefix that the translation request uses.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Actions;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.OfferDetailView;

public class OfferDetailPresenter extends BasePresenter<OfferDetailView> {

	private OfferRepository mOfferRepository;
	private MessengerRepository mMessengerRepository;

	private Offer mOffer;
	private Gson mGson;
	private LocalStorage mAuthStorage;

	/**
	 * Notes prefix sent with translation requests; it stays null until onFirstViewAttach sets it.
	 */
	private String mPfx;
	/**
	 * Cached translation with its language prefix. When it is null, the next translateNotes call
	 * fetches from the server; otherwise that call only shows or hides the cached text.
	 */
	private String mTranslation;
	/**
	 * Language of the current translation; LanguageToTranslate.getIndex uses it to preselect the
	 * picker entry.
	 */
	private String mLanguage;
	private boolean mShownTranslate;
	/**
	 * Searched by getManager for the account that owns the offer.
	 */
	private ArrayList<Account> mAccounts;
	/**
	 * Filled lazily by showDialog or saveLanguageToTranslate; translateNotes reads it by picker
	 * position.
	 */
	private ArrayList<LanguageToTranslate> mLanguages;

	public OfferDetailPresenter(OfferRepository offerRepository,
	                            MessengerRepository messengerRepository,
	                            Gson gson,
	                            Offer offer,
	                            ArrayList<Account> accounts,
	                            LocalStorage authStorage) {
		mOfferRepository = offerRepository;
		mMessengerRepository = messengerRepository;
		mOffer = offer;
		mAccounts = accounts;
		mGson = gson;
		mAuthStorage = authStorage;
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		getViewState().setToolbarTitle(mOffer.type);
		// Cargo offers use the cloadnotes prefix and every other type uses ctrucknotes.
		if (mOffer.type == Offer.Type.CARGOS) {
			mPfx = "cloadnotes";
		} else {
			mPfx = "ctrucknotes";
		}
		// Null when no account in mAccounts matches offer.account, and initViews then receives
		// null.
		Account manager = getManager(mOffer);
		getViewState().initViews(mOffer, manager);
	}

	/**
	 * Linear search by account id. The first match gets its company country filled in; with no
	 * match the result is null.
	 */
	private Account getManager(Offer offer) {
		for (Account account : mAccounts) {
			if (offer.account == account.id) {
				return initCompanyFlag(account);
			}
		}
		return null;
	}

	/**
	 * Changes the given account in place by building a Country from the company's country id
	 * through the Flags lookups, then returns that same object.
	 */
	private Account initCompanyFlag(Account account) {
		account.company.countryObject = new Country(account.company.country,
				Flags.getFlagRes(account.company.country),
				Flags.getName(account.company.country),
				Flags.getCode(account.company.country));
		return account;
	}

	/**
	 * Sends the note as a NOTES action. The note is stored in mOffer and shown only on success, so
	 * a failed request keeps the previous note.
	 */
	public void sendNotesMessage(String note) {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offerNotes(mOffer.type.getValue(), mOffer.id, Actions.Action.NOTES.getValue(), note)
				.compose(getProgressTransformer())
				.subscribe(response -> {
					mOffer.myNotes = note;
					getViewState().setNotes(note);
					getViewState().hideActionMenu();
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	/**
	 * Runs without the progress transformer, so no progress is shown; success only sets
	 * mOffer.seen.
	 */
	public void sendSeen() {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offersAction(mOffer.type.getValue(), mOffer.id, Actions.Action.SEEN.getValue())
				.subscribe(response -> {
					mOffer.seen = true;
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	/**
	 * Serializes the current mOffer, so the JSON includes any changes the action callbacks have
	 * already made.
	 */
	public String getOfferString() {
		return mGson.toJson(mOffer);
	}

	/**
	 * Does nothing when text does not match a currency title. The currency id is written to myBid
	 * before the request is sent, while the price is written only after success.
	 */
	public void sendBid(long price, String text) {
		Currency currency = Currency.getByTitle(text);
		if (currency != null) {
			mOffer.myBid.currency = currency.id;
			// f.e.: 20-41 (price-currencyId)
			String val = String.valueOf(price) + "-" + String.valueOf(currency.id);
			//noinspection ResultOfMethodCallIgnored
			mOfferRepository.offersBid(mOffer.type.getValue(), mOffer.id, Actions.Action.MYBID.getValue(), val)
					.compose(getProgressTransformer())
					.subscribe(response -> {
						mOffer.myBid.price = price;
						getViewState().hideActionMenu();
					}, throwable -> {
						getViewState().showError(throwable.getMessage());
					});
		}
	}

	/**
	 * A negative position means no language was picked, so the stored app language is used in
	 * upper case; any other position indexes mLanguages, and that entry's code is sent to the
	 * server.
	 */
	public void translateNotes(int position) {
		if (mTranslation == null) {
			if (position < 0) {
				mLanguage = mAuthStorage.getLanguage().toUpperCase();
			} else {
				mLanguage = mLanguages.get(position).code;
			}
			//noinspection ResultOfMethodCallIgnored
			mOfferRepository.getTranslatedText(mOffer.id, mPfx, mLanguage)
					.compose(getProgressTransformer())
					.subscribe(response -> {
						// When the response or its message is null, no state changes and nothing
						// is shown.
						if (response != null && response.message != null) {
							// For a picked language, the label switches from code to
							// codeToTranslate; a message "Hello" is shown as that codeToTranslate,
							// then ": Hello".
							if (position >= 0) {
								mLanguage = mLanguages.get(position).codeToTranslate;
							}
							mTranslation = mLanguage + ": " + response.message;
							mShownTranslate = true;
							getViewState().showTranslate(mTranslation);
						}
					}, throwable -> {
						getViewState().showError(throwable.getMessage());
					});
		} else {
			// With a translation already cached, each call flips its visibility and makes no
			// network request.
			if (mShownTranslate) {
				mShownTranslate = false;
				getViewState().hideTranslate();
			} else {
				mShownTranslate = true;
				getViewState().showTranslate(mTranslation);
			}
		}
	}

	/**
	 * Parses the stored JSON language list only once into mLanguages; when nothing is stored, it
	 * fetches the list from the server instead.
	 */
	public void showDialog() {
		String languagesToTranslate = mAuthStorage.getLanguagesToTranslate();
		if (languagesToTranslate != null) {
			if (mLanguages == null) {
				mLanguages = mGson.fromJson(languagesToTranslate,
						GsonUtils.getLanguageToTranslateTypeArrayList());
			}
			// Clearing the cache makes the next translateNotes call fetch text for whichever
			// language is chosen next.
			mTranslation = null;
			getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
					LanguageToTranslate.getIndex(mLanguages, mLanguage));
		} else {
			saveLanguageToTranslate();
		}
	}

	/**
	 * Saves the fetched list as JSON so that later showDialog calls read it from LocalStorage,
	 * then shows the picker the same way showDialog does.
	 */
	private void saveLanguageToTranslate() {
		mOfferRepository.getLanguageToTranslate()
				.subscribe(response -> {
					mLanguages = response.langs;
					mAuthStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
					mTranslation = null;
					getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
							LanguageToTranslate.getIndex(mLanguages, mLanguage));
				}, throwable -> {
					getViewState().showError(R.string.server_connection_error);
				});
	}

	/**
	 * Preselects the current bid's currency and price in the dialog.
	 */
	public void showRateDialog() {
		String[] currencies = Currency.getStringsArray();
		getViewState().showBetDialog(currencies, mOffer.myBid.currency, mOffer.myBid.price);
	}

	/**
	 * A missing note opens the input with an empty string rather than null.
	 */
	public void getNotes() {
		if (mOffer.myNotes == null) {
			getViewState().showTextInputDialog("");
		} else {
			getViewState().showTextInputDialog(mOffer.myNotes);
		}
	}

	public void setFakeOffer() {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offersAction(mOffer.type.getValue(), mOffer.id, Actions.Action.NOOFFER.getValue())
				.compose(getProgressTransformer())
				.subscribe(response -> {
					mOffer.nooffer = true;
					// The view is told the offer is now fake, matching the nooffer flag set just
					// above.
					getViewState().setFake(true);
					getViewState().hideActionMenu();
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	/**
	 * Only the view is told on success; mOffer itself is not changed.
	 */
	public void hideOffer() {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offersAction(mOffer.type.getValue(), mOffer.id, Actions.Action.HIDE.getValue())
				.compose(getProgressTransformer())
				.subscribe(response -> {
					getViewState().hideOffer();
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	public void blockCompany() {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offersAction(mOffer.type.getValue(), mOffer.id, Actions.Action.BLOCK.getValue())
				.compose(getProgressTransformer())
				.subscribe(response -> {
					mOffer.isBlockedCompany = true;
					getViewState().hideActionMenu();
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	/**
	 * The first part of val is the opposite of the current remind flag. For example, remind false
	 * with days 3 gives "1-3", and success then sets remind to true.
	 */
	public void remindIn(int days) {
		String remindStatus = mOffer.remind ? "0" : "1";
		String val = remindStatus + "-" + String.valueOf(days);
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offersRemind(mOffer.type.getValue(), mOffer.id, Actions.Action.REMIND.getValue(), val)
				.compose(getProgressTransformer())
				.subscribe(response -> {
					mOffer.remind = !mOffer.remind;
					getViewState().hideActionMenu();
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	public void markAsFavorite() {
		//noinspection ResultOfMethodCallIgnored
		mOfferRepository.offersAction(mOffer.type.getValue(), mOffer.id, Actions.Action.FAVORITE.getValue())
				.compose(getProgressTransformer())
				.subscribe(response -> {
					// Success flips the local flag, whatever its earlier value, and passes the new
					// value to the view.
					mOffer.favorite = !mOffer.favorite;
					getViewState().updateFavorite(mOffer.favorite);
					getViewState().hideActionMenu();
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
				});
	}

	/**
	 * Fetches the chat for the given id and passes it to the view as JSON; errors are also printed
	 * to the stack trace.
	 */
	public void openMessenger(long id) {
		mMessengerRepository.getChat(id)
				.compose(getProgressTransformer())
				.subscribe(chat -> {
					getViewState().openDetails(mGson.toJson(chat));
				}, throwable -> {
					getViewState().showError(throwable.getMessage());
					throwable.printStackTrace();
				});
	}
}
