/*
 * Drives a forum thread screen: it loads pages of messages from ForumRepository, matches each
 * message with its author account and attached files, splits quoted text from the body, and pushes
 * the resulting holders to ForumDetailsView. Paging uses the cursor mPage, the set mLoadedPages
 * and totalPages, so scrolling down through loadNextPage and pulling up through onRefresh step
 * over pages already shown. The first message of the first page becomes the main message, and
 * replies are sent under its id. A reply draft lives in mQuotes, mModel.files, mDir and
 * mEditMessage: addFile, addQuote, quoteClicked and editMessage fill it, sendComment submits it,
 * and clearData resets it. Translation goes through showDialog, which loads the language list from
 * local storage or from the server before translate(int) acts on the remembered message and
 * position.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.SparseArray;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.R;
import lt.dormelix.api.data.FileRequest;
import lt.dormelix.api.data.ForumDetailsResponse;
import lt.dormelix.api.data.ForumModelRequest;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.FileItem;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.ForumMessage;
import lt.dormelix.entities.ForumTheme;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.ForumThemeDetailsAdapter.ThemeDataHolder;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ForumDetailsView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@InjectViewState
public class ForumDetailsPresenter extends BasePresenter<ForumDetailsView> {

  /**
   * Thread being shown, parsed from the JSON string passed to the constructor; its id keys every
   * request, and addToFavorite flips its isFavorite flag locally.
   */
  private ForumTheme mForumTheme;

  private ForumRepository mForumRepository;

  private Gson mGson;

  /**
   * Page numbers already fetched; the paging methods step over these, and refreshData clears the
   * set.
   */
  private HashSet<Integer> mLoadedPages;

  /**
   * Page cursor: set to the server's current page after each load, moved up by loadNextPage and
   * down by onRefresh.
   */
  private int mPage;

  /**
   * Page count reported by the server; loadNextPage stops once the cursor passes it, and an extra
   * null-content holder is appended while the cursor is below it.
   */
  private long totalPages;

  /**
   * Id of the first message on a first page, sent as mainMessageID with each reply.
   */
  private long mMainMessageID;
  /**
   * Section of the thread, set from first-page responses and copied onto the main message in
   * prepareDataForUI.
   */
  private int sectionId;

  private LocalStorage mLocalStorage;

  private MessengerRepository mMessengerRepository;

  /**
   * Attachments of the reply being drafted; sendComment serializes them to JSON and sends them
   * with the message.
   */
  private FileRequest mModel;

  /**
   * Quote markup to put before the reply text, kept in the order it was added.
   */
  private ArrayList<String> mQuotes;

  /**
   * Message being edited; when it is non-null, sendComment puts its id into the request.
   */
  private ForumMessage mEditMessage;

  /**
   * Counts successful uploads and supplies the numeric suffix that getField uses.
   */
  private int filesCount = 0;

  /**
   * Languages offered for translation, loaded lazily by showDialog from local storage or by
   * saveLanguageToTranslate from the server; translate indexes into this list.
   */
  private ArrayList<LanguageToTranslate> mLanguages;

  /**
   * Message remembered by showDialog, so translate(int) can act on it after the language picker
   * returns.
   */
  private ForumMessage mMessage;

  /**
   * Adapter position of mMessage, used to refresh the right row after a translation.
   */
  private int mPosition;

  /**
   * Upload directory returned by the server after an upload; it is passed back on later uploads
   * and with the reply.
   */
  private String mDir;

  public ForumDetailsPresenter(ForumRepository forumRepository, Gson gson,
                               String theme,
                               LocalStorage localStorage,
                               MessengerRepository messengerRepository) {
    mForumRepository = forumRepository;
    mLocalStorage = localStorage;
    mGson = gson;
    mMessengerRepository = messengerRepository;
    mLoadedPages = new HashSet<>();

    // The theme arrives as JSON, so mGson must be assigned before this line runs.
    mForumTheme = mGson.fromJson(theme, ForumTheme.class);
    mModel = new FileRequest();
    mQuotes = new ArrayList<>();
  }

  /**
   * Runs when the first view attaches, so the first page loads when the screen opens and not on
   * each reattach.
   */
  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    requestDefaultData();
  }


  /**
   * Loads the thread's default page, records paging state and section, builds holders with the
   * first message as header, and decodes entities in the title. It then hands the list to the view
   * together with the current user's id.
   */
  public void requestDefaultData() {
    mForumRepository.getDefaultForumThemesDetails(mForumTheme.id)
        .map(response -> {
          mPage = response.page.current;
          mLoadedPages.add(mPage);
          totalPages = response.page.total;
          sectionId = response.section.id;
          return response;
        })
        .map(response -> prepareDataForUI(response, true))
        .map(this::checkData)
        .compose(getProgressTransformer())
        .subscribe(response -> {
                    getViewState().updateFavoriteIcon(mForumTheme.isFavorite);
                    getViewState().setTitle(response.get(0).mTheme.title);
                    // Shows the position as current/total, for example 2/5.
                    getViewState().showToast(mPage + "/" + totalPages);
                    // The null holder is appended only while later pages remain: page 2 of 5 gets
                    // one, page 5 of 5 does not.
                    if (mPage < totalPages) {
                      response.add(new ThemeDataHolder(null));
                    }
                    getViewState().setData(response, mLocalStorage.getUserData().userID);
                  },
            e -> getViewState().showError(e.getMessage()));
  }

  /**
   * Moves the cursor to the nearest lower page not yet loaded. For example, with pages {3,4}
   * loaded and the cursor at 4, it steps to 3, then to 2, and fetches page 2. If the cursor drops
   * below 1 or lies beyond totalPages, the whole thread is reloaded from page 1 instead.
   */
  public void onRefresh() {
    mPage -= 1;
    while (mLoadedPages.contains(mPage)) {
      mPage--;
    }
    if (mPage < 1 || mPage > totalPages) {
      refreshData();
    } else {
      getViewState().showProgressUp();
      getPreviousPage();
    }
  }

  /**
   * Fetches the page at the cursor without a header message and puts its holders at the top
   * through addUpData; no null holder is added here.
   */
  private void getPreviousPage() {
    mForumRepository.getForumThemesDetails(mForumTheme.id, mPage, false)
        .map(response -> {
          mPage = response.page.current;
          mLoadedPages.add(mPage);
          totalPages = response.page.total;
          return response;
        })
        .map(response -> prepareDataForUI(response, false))
        .subscribe(response -> {
          getViewState().showToast(mPage + "/" + totalPages);
          getViewState().addUpData(response);
        }, e -> getViewState().showError(e.getMessage()));
  }

  /**
   * Drops all paging state and reloads page 1 with the third argument set to true, then replaces
   * the view's data the same way requestDefaultData does.
   */
  public void refreshData() {
    mPage = 1;
    mLoadedPages.clear();
    mForumRepository.getForumThemesDetails(mForumTheme.id, mPage, true)
        .map(response -> {
          mPage = response.page.current;
          mLoadedPages.add(mPage);
          // A reported total of 0 is stored as 1, so the current/total toast and the paging checks
          // treat an empty thread as one page.
          totalPages = response.page.total == 0 ? 1L : response.page.total;
          sectionId = response.section.id;
          return response;
        })
        .map(response -> prepareDataForUI(response, true))
        .map(this::checkData)
        .compose(getProgressTransformer())
        .subscribe(response -> {
          getViewState().updateFavoriteIcon(mForumTheme.isFavorite);
          getViewState().setTitle(response.get(0).mTheme.title);
          getViewState().showToast(mPage + "/" + totalPages);
          if (mPage < totalPages) {
            response.add(new ThemeDataHolder(null));
          }
          getViewState().setData(response, mLocalStorage.getUserData().userID);
        }, e -> getViewState().showError(e.getMessage()));
  }

  /**
   * Decodes entities in the thread title held by the first holder; each decoder runs only when its
   * entity appears. An empty list makes get(0) throw inside the stream, which ends in showError.
   */
  private ArrayList<ThemeDataHolder> checkData(ArrayList<ThemeDataHolder> response) {
    if (response.get(0).mTheme.title.contains("&quot;")) {
      response.get(0).mTheme.title = StringsUtil.decodeQuote(response.get(0).mTheme.title);
    }
    if (response.get(0).mTheme.title.contains("&amp;")) {
      response.get(0).mTheme.title = StringsUtil.decodeAmpersant(response.get(0).mTheme.title);
    }
    if (response.get(0).mTheme.title.contains("&#220;")) {
      response.get(0).mTheme.title = StringsUtil.decodeUU(response.get(0).mTheme.title);
    }
    return response;
  }

  /**
   * Advances the cursor past pages already loaded and rolls it back when past the last page.
   */
  public void loadNextPage() {
    mPage++;
    while (mLoadedPages.contains(mPage)) {
      mPage++;
    }
    // For example, with total 5, pages {1,2,3} loaded and the cursor at 3, it moves to 4 and
    // fetches. With the cursor at 5, it moves to 6, fails this check and goes back to 5.
    if (mPage <= totalPages) {
      getNextPage();
    } else {
      mPage--;
    }
  }

  /**
   * Fetches the cursor's page and appends its holders through addData, adding the null holder
   * again while pages remain.
   */
  private void getNextPage() {
    mForumRepository.getForumThemesDetails(mForumTheme.id, mPage, false)
        .map(response -> {
          mPage = response.page.current;
          mLoadedPages.add(mPage);
          totalPages = response.page.total;
          return response;
        })
        .map(response -> prepareDataForUI(response, false))
        .subscribe(response -> {
          getViewState().showToast(mPage + "/" + totalPages);
          if (mPage < totalPages) {
            response.add(new ThemeDataHolder(null));
          }
          getViewState().addData(response);
        }, e -> getViewState().showError(e.getMessage()));
  }


  /**
   * Turns a response into view holders. On a first page, the first message is taken out of the
   * list, tagged with sectionId and wrapped with the extra 0 argument as the header; every
   * remaining message becomes a plain holder. A null or empty message list gives an empty result.
   */
  private ArrayList<ThemeDataHolder> prepareDataForUI(ForumDetailsResponse response, boolean isFirstPage) {
    ArrayList<ThemeDataHolder> data = new ArrayList<>();
    if (response.messages != null && !response.messages.isEmpty()) {
      if (isFirstPage) {
        mMainMessageID = response.messages.get(0).id;
        response.messages.get(0).sectionId = sectionId;
        data.add(new ThemeDataHolder(updateMessage(response.messages.get(0),
            response.accounts, response.files), 0));
        // Removing the header here keeps the loop below from adding it again as a plain row.
        response.messages.remove(0);
      }
      if (response.messages.isEmpty()) {
        return data;
      }
      for (ForumMessage message : response.messages) {
        data.add(new ThemeDataHolder(updateMessage(message, response.accounts, response.files)));
      }
    }
    return data;
  }

  /**
   * Attaches the first account whose id equals message.account, building its Country from the
   * company country code through Flags, and adds every file whose messageID matches. It then
   * normalizes the text. With no matching account, userAccount is left as it was.
   */
  private ForumMessage updateMessage(ForumMessage message, ArrayList<Account> accounts,
                                     ArrayList<FileResponse> files) {
    if (!accounts.isEmpty()) {
      for (Account account : accounts) {
        if (message.account == account.id) {
          account.company.countryObject = new Country(account.company.country,
              Flags.getFlagRes(account.company.country),
              Flags.getName(account.company.country),
              Flags.getCode(account.company.country));
          message.userAccount = account;
          break;
        }
      }
    }
    if (!files.isEmpty()) {
      for (FileResponse fileResponse : files) {
        if (fileResponse.messageID == message.id) {
          message.files.add(fileResponse);
        }
      }
    }
    return makeMessageReadable(message);
  }

  /**
   * Splits a message's notes into body and quote. received keeps the notes with newlines and quote
   * tags stripped, and quoteClicked uses it later. storedQuote keeps the raw span from the first
   * opening tag to the last closing tag, and editMessage uses it. The quote pieces pass through
   * replaceSymbols, are joined with <br><br> into quote, and are removed from notes.
   */
  private ForumMessage makeMessageReadable(ForumMessage message) {
    message.quote = "";
    message.received = message.notes.replace("\n", "").replace("[QUOTE]", "")
        .replace("[/QUOTE]", "");
    int quoteStart = message.notes.indexOf("[QUOTE]");
    int quoteEnd = message.notes.lastIndexOf("[/QUOTE]");
    // For example, with notes "[QUOTE]hi[/QUOTE]ok", quoteStart is 0 and quoteEnd is 9, so
    // storedQuote is "[QUOTE]hi[/QUOTE]". Without a closing tag after the opening one, it is
    // empty.
    message.storedQuote = quoteStart >= 0 && quoteEnd > quoteStart
        ? message.notes.substring(quoteStart, quoteEnd + "[/QUOTE]".length()) : "";
    String mainNotes = StringsUtil.decodeQuote(message.notes);
    message.notes = mainNotes;
    if (message.notes.contains("[QUOTE]")) {
      // A leading quote is split on closing tags. For example, "[QUOTE]hi[/QUOTE]ok" gives
      // ["[QUOTE]hi", "ok"], so quote becomes "hi" and notes becomes "ok" once the first piece and
      // the leftover tag are removed.
      if (message.notes.startsWith("[QUOTE]")) {
        String[] quote = message.notes.split("\\[/QUOTE]");
        if (quote.length > 1) {
          message.quote = replaceSymbols(quote[0]);
          // With more than one closing tag, the middle pieces are added to the quote, and the last
          // piece stays as body text.
          if (quote.length > 2) {
            for (int i = 1; i < quote.length - 1; i++) {
              message.quote = message.quote + "<br><br>" + replaceSymbols(quote[i]);
              mainNotes = mainNotes.replace(quote[i], "");
            }
          }
        }
        message.notes = mainNotes.replace(quote[0], "").replaceAll("\\[/QUOTE]", "")
            .replace("\n", "");
      } else {
        // Otherwise the notes are split on opening tags. For example, "ok[QUOTE]hi" gives ["ok",
        // "hi"], so quote becomes "hi" and notes becomes "ok".
        String[] quote = message.notes.split("\\[QUOTE]");
        if (quote.length > 1) {
          message.quote = replaceSymbols(quote[1]);
          if (quote.length > 2) {
            for (int i = 2; i < quote.length; i++) {
              message.quote = message.quote + "<br><br>" + replaceSymbols(quote[i]);
              mainNotes = mainNotes.replace(quote[i], "");
            }
          }
        }
        message.notes = mainNotes.replace(quote[1], "").replaceAll("\\[QUOTE]", "")
            .replace("\n", "");
      }
      // These extra decodings run only when a quote was found; notes without a quote get only the
      // decodeQuote pass above.
      if (message.notes.contains("&amp;")) {
        message.notes = StringsUtil.decodeAmpersant(message.notes);
      }
      if (message.notes.contains("&quot;")) {
        message.notes = StringsUtil.decodeQuote(message.notes);
      }
    }

    return message;
  }

  /**
   * Turns forum markup into HTML for display. It strips quote tags, changes the remaining square
   * brackets into angle brackets (so "[b]" becomes "<b>"), unescapes &lt; and &gt;, and rewrites
   * several escaped tag sequences. Each call works on the output of the one before, so reordering
   * them changes which patterns still match.
   */
  private String replaceSymbols(String s) {
    return s.replaceAll("\\[QUOTE]", "")
        .replaceAll("\\[/QUOTE]", "")
        .replaceAll("\\[", "<")
        .replaceAll("]", ">")
        .replaceAll("&lt;", "<")
        .replaceAll("&gt;", ">")
        .replaceAll(" class=\"mw_quote\"", "")
        .replaceAll("&amp;&lt;/b&amp;&gt;", "</b>")
        .replaceAll("&amp;&lt;b&amp;&gt;", "<b>")
        .replaceAll("&amp;amp;lt;div&amp;amp;gt;&amp;amp;lt;b&amp;amp;gt;", "<div><b>")
        .replaceAll("&amp;amp;lt;/b&amp;amp;gt;", "</b>")
        .replaceAll("&amp;lt;div&amp;gt;&amp;lt;b&amp;gt;", "<div><b>")
        .replaceAll("&amp;lt;/div&amp;gt;&amp;lt;br&amp;gt;", "</div>")
        .replaceAll("&amp;amp;lt;/div&amp;amp;gt;", "<br><br>")
        .replaceAll("&amp;amp;amp;lt;br&amp;amp;amp;gt;", "")
        .replaceAll("&amp;lt;/b&amp;gt;&amp;lt;br&amp;gt;", "</b>")
        .replaceAll("&amp;amp;lt;br&amp;amp;gt;", "")
        .replaceAll("&amp;lt;br&amp;gt;", "<i>");
  }

  public void addFile(File file) {
    if (file == null) {
      getViewState().showError(R.string.attach_file_not_found);
    } else {
      // The size check uses whole megabytes. For example, 5,200,000 bytes gives 4 and passes,
      // while 5,242,880 bytes gives 5 and is refused.
      if (file.length() / (1024 * 1024) < 5) {
        Single.just(file)
            .map(f -> {
              String mimeType = f.getName().endsWith("pdf") ? "application/pdf" : "image/*";
              return RequestBody.create(MediaType.parse(mimeType), f);
            }).map(requestFile -> MultipartBody.Part.createFormData(
            "files_file=" + getField(), file.getName(), requestFile))
            .flatMap(body -> mForumRepository.attachNewFile(getField(),
                getDir(), body))
            .compose(RxUtils.applySchedulersSingle())
            .compose(getProgressTransformer())
            .subscribe(response -> {
              // On success, the server's dir and file id are stored, and filesCount grows so the
              // next upload uses a new field name.
              if (response != null) {
                mDir = response.dir;
                mModel.files.add(new FileItem(response.id, file.getName()));
                filesCount++;
                getViewState().initFilesView(file.getName());
              }
            }, e -> getViewState().showError(e.getMessage()));
      } else {
        getViewState().showError(R.string.attach_file_size_error);
      }
    }
  }

  /**
   * Field name numbered by successful uploads; for example, after two uploads it ends in -2.
   */
  private String getField() {
    return "uploadzone-reply_forum-0-" + filesCount;
  }

  /**
   * An unset dir is sent as an empty string.
   */
  private String getDir() {
    return mDir == null ? "" : mDir;
  }

  /**
   * Deletes the attachment on the server first, and removes it from mModel and from the view only
   * on success, so both lists stay aligned by index.
   */
  public void deleteFile(int position) {
    mForumRepository.deleteDocument(mModel.files.get(position).id, "reply_forum")
        .compose(getProgressTransformer())
        .subscribe(response -> {
          mModel.files.remove(position);
          getViewState().removeFile(position);
        }, e -> getViewState().showError(e.getMessage()));
  }

  /**
   * Sends true to changeIcon whenever the text has non-whitespace content; "  " gives false. The
   * subscription is released on destroy.
   */
  public void subscribeOnSearchedField(Observable<String> stringObservable) {
    unsubscribeOnDestroy(stringObservable
        .map(s -> s != null && s.trim().length() > 0)
        .subscribe(enabled -> getViewState().changeIcon(enabled)));
  }

  /**
   * Applies names edited in the view to the attachments by index, then sends the quote markup
   * followed by the text, plus the upload dir and the attachment JSON. On success the draft is
   * cleared and a success dialog is shown; on failure the draft is kept.
   */
  public void sendComment(String comment, SparseArray<String> fileNames) {
    for (int i = 0; i < fileNames.size(); i++) {
      setFileName(fileNames.valueAt(i), fileNames.keyAt(i));
    }
    ForumModelRequest model = new ForumModelRequest();
    model.mainMessageID = mMainMessageID;
    model.notes = prepareQuotesForBackend() + comment;
          if (mEditMessage != null) {
            model.id = mEditMessage.id;
          }
    Log.e("myLogs", new Gson().toJson(model));
    Log.e("myLogs",new Gson().toJson(mModel));
    Log.e("myLogs", "dir "+mDir );
          mForumRepository.addForumMessage(model, mDir, new Gson().toJson(mModel))
              .compose(getProgressTransformer())
              .subscribe(response -> {
                clearData();
                getViewState().showSuccessDialog();
              }, e -> getViewState().showError(e.getMessage()));

  }

  /**
   * Renames the attachment at position; the keys in fileNames must be valid indexes into
   * mModel.files, or get throws.
   */
  private void setFileName(String name, int position) {
    FileItem item = mModel.files.get(position);
    item.name = name;
    mModel.files.remove(position);
    mModel.files.add(position, item);
  }

  /**
   * The position must follow the order in which quotes were added, because mQuotes is positional.
   */
  public void deleteQuote(int position) {
    mQuotes.remove(position);
  }

  public void addQuote(String quote) {
    mQuotes.add(quote);
  }

  /**
   * Joins the quotes with no separator; quotes added by quoteClicked and editMessage already end
   * with a newline.
   */
  private String prepareQuotesForBackend() {
    if (mQuotes.size() == 0) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (String quote : mQuotes) {
      sb.append(quote);
    }
    return sb.toString();
  }

  /**
   * The first time a message is translated, it picks the language: the app language upper-cased
   * for a negative index, otherwise the chosen entry's code. It then fetches the translation and
   * stores it with a language prefix. Once a translation exists, later calls only toggle
   * needTranslate and refresh the row without a new request; showDialog clears translate to force
   * a new fetch.
   */
  public void translate(ForumMessage message, int position, int languageToTranslate) {
    if (message.translate == null) {
      if (languageToTranslate < 0) {
        message.language = mLocalStorage.getLanguage().toUpperCase();
      } else {
        message.language = mLanguages.get(languageToTranslate).code;
      }
      mForumRepository.getTranslatedText(message.id, message.language)
          .compose(getProgressTransformer())
          .subscribe(response -> {
            if (response != null && response.message != null) {
              if (languageToTranslate >= 0) {
                // The prefix uses codeToTranslate, which replaces the code that was used for the
                // request.
                message.language = mLanguages.get(languageToTranslate).codeToTranslate;
              }
              if (response.message.contains("[QUOTE]")) {
                message.translate = message.language + ": " + replaceSymbols(response.message);
              } else {
                message.translate = message.language + ": " + response.message;
              }
              message.needTranslate = true;
              getViewState().updateData(new ThemeDataHolder(message), position);
            }
          }, e -> getViewState().showError(e.getMessage()));
    } else {
      if (message.needTranslate) {
        message.needTranslate = false;
        getViewState().updateData(new ThemeDataHolder(message),
            position);
      } else {
        message.needTranslate = true;
        getViewState().updateData(new ThemeDataHolder(message),
            position);
      }
    }
  }

  /**
   * The flag is captured before the request and inverted only on success, so a failed call leaves
   * the icon unchanged.
   */
  public void addToFavorite() {
    boolean isFavorite = mForumTheme.isFavorite;
    mForumRepository.addForumToFavorite(mForumTheme.id)
        .compose(getProgressTransformer())
        .subscribe(response -> {
          mForumTheme.isFavorite = !isFavorite;
          getViewState().updateFavoriteIcon(mForumTheme.isFavorite);
          if (mForumTheme.isFavorite) {
            getViewState().showToast(R.string.forum_added_to_favorite);
          } else {
            getViewState().showToast(R.string.forum_removed_from_favorite);
          }
        }, e -> getViewState().showError(e.getMessage()));
  }

  /**
   * Remembers the target message and position, and parses the cached language list only once. It
   * clears any translation so the next translate call makes a new request, then opens the picker
   * with the message's current language preselected. Without a cache, it fetches the list first.
   */
  public void showDialog(ForumMessage message, int position) {
    mMessage = message;
    mPosition = position;
    if (mLocalStorage.getLanguagesToTranslate() != null) {
      if (mLanguages == null) {
        mLanguages = mGson.fromJson(mLocalStorage.getLanguagesToTranslate(),
            GsonUtils.getLanguageToTranslateTypeArrayList());
      }
      mMessage.translate = null;
      getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
          LanguageToTranslate.getIndex(mLanguages, mMessage.language));
    } else {
      saveLanguageToTranslate();
    }
  }

  /**
   * Fetches the languages from the server, caches them as JSON in local storage, and then opens
   * the picker as showDialog does. Any error shows a generic connection message.
   */
  private void saveLanguageToTranslate() {
    mForumRepository.getLanguageToTranslate()
        .subscribe(response -> {
          mLanguages = response.langs;
          mLocalStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
          mMessage.translate = null;
          getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
              LanguageToTranslate.getIndex(mLanguages, mMessage.language));
        }, e -> getViewState().showError(R.string.server_connection_error));
  }

  /**
   * Callback for the picker; showDialog must already have set mMessage and mPosition.
   */
  public void translate(int languageToTranslate) {
    translate(mMessage, mPosition, languageToTranslate);
  }

  /**
   * Any pending draft is discarded first. An existing quote is re-added as the server stores it,
   * "[QUOTE]...[/QUOTE]\n", which holds no id of the quoted message.
   */
  public void editMessage(ForumMessage model, int position) {
    clearData();
    mEditMessage = model;
    getViewState().setInputText(mEditMessage.notes);
    if (model.quote != null && !model.quote.isEmpty()) {
      // The attached quote is labelled with the author's name, so userAccount must be set whenever
      // a quote exists.
      getViewState().attachQuote(model.userAccount.name, model.quote);
      addQuote(model.storedQuote + "\n");
    }
  }

  /**
   * Resets the whole draft, in the view and in the fields, and ends any edit mode.
   */
  private void clearData() {
    getViewState().clearInput();
    getViewState().clearFiles();
    getViewState().clearQuotes();
    mDir = "";
    mModel.files.clear();
    mQuotes.clear();
    mEditMessage = null;
  }

  /**
   * Starting a quote while editing discards the edit draft first. The stored markup carries the
   * quoted message's id and its stripped text; for id 42 and text "hi" it is
   * "[QUOTE:42]hi[/QUOTE]\n".
   */
  public void quoteClicked(ForumMessage quotedMessage) {
    if (mEditMessage != null) {
      clearData();
    }
    getViewState().attachQuote(quotedMessage);
    addQuote("[QUOTE:" + quotedMessage.id + "]" + quotedMessage.received + "[/QUOTE]" + "\n");
  }

  /**
   * Opens a chat with the given user unless it is the current user; the chat reaches the view as
   * JSON.
   */
  public void openMessenger(long id) {
    if (id != mLocalStorage.getUserData().userID) {
      mMessengerRepository.getChat(id)
          .compose(getProgressTransformer())
          .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)),
              e -> {
                getViewState().showError(e.getMessage());
                e.printStackTrace();
              });
    }
  }
}
