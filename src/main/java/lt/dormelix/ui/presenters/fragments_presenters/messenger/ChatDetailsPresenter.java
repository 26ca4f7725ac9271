/*
 * Drives a chat screen for either a chat or a request thread. It loads the header and messages in
 * pages of 20, turns each ChatMessage into adapter holders with date headers, and hands them to
 * ChatDetailsView. Offer-menu actions, answers to system questions, sending, editing, attachments
 * and location sharing go through the repositories, then either reload the first page or update
 * one item. Socket events reach receiveMessage and are matched by chat id before they touch the
 * list. Smile images in the input are '~' placeholders whose positions live in smilesCapacity,
 * which the text watcher, addSmilesOnText and sendMessage keep in step.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.entities.Actions;
import lt.dormelix.entities.Bid;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatAttachment;
import lt.dormelix.entities.ChatIdObject;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.MessengerEventsObject;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.PointsRequest;
import lt.dormelix.entities.Route;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.chats_adapter.ChatDetailsAdapter;
import lt.dormelix.ui.adapters.chats_adapter.MessageDataHolder;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ChatDetailsView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

/**
 * State falls into groups that are read across many methods: paging (mOffset, needLoading,
 * dateFirst), the offer whose menu is open (mActionOffer), the message being edited, search
 * results, geolocation routes, and the smile placeholder map used by the input field.
 */
public class ChatDetailsPresenter extends BasePresenter<ChatDetailsView> {

    /**
     * Page size for getChatMessages. prepareData treats a page of exactly this many messages as a
     * sign that more pages exist, so a final page of exactly 20 still triggers one more, empty
     * fetch.
     */
    private static final int LIMIT = 20;
    private static final int DEBOUNCE = 500;
    /**
     * Offset of the next page to fetch. Every full reload resets it to 0, and prepareData advances
     * it by LIMIT only when a full page arrived, so loadNextPage always asks for the page after
     * the last one shown.
     */
    private int mOffset;
    /**
     * The day of the current run of messages while building holders. It is carried across pages,
     * so a run of one day that spans two pages gets a single date header.
     */
    private Date dateFirst;
    /**
     * Set by prepareData; loadNextPage fetches only while this is true.
     */
    private boolean needLoading;
    private Chat mChat;
    private ChatRequest mRequest;
    /**
     * Message whose offer action menu is open, set through setActionOffer. The action methods
     * (showRateDialog, getNotes, sendBid, remindIn, payments and others) read its record directly,
     * so it must be set before any of them is called. update() clears it again.
     */
    private ChatMessage mActionOffer;
    private Offer mOffer;
    private int mActionPosition;
    /**
     * Company of the first participant, copied in requestData for the caller to read.
     */
    private long mCompanyID;
    /**
     * Set by the view through setIsSeen. While false, every incoming message for this chat
     * triggers setSeen, and new messages are always appended rather than updated.
     */
    private boolean isSeen;
    private MessengerRepository mMessengerRepository;
    private OfferRepository mOfferRepository;
    private LocalStorage mLocalStorage;
    private Gson mGson;
    private String mRecord;
    private String dateFirstStr;
    /**
     * Whether the newest loaded message is from today. getData adds a date header for the first
     * new message only while this is false, then sets it, so a fresh day gets exactly one header.
     */
    private boolean hasTodayMessage;
    /**
     * Thread id passed in. When nonzero, onFirstViewAttach fetches the chat by id before loading,
     * instead of using the chat deserialized from chatString.
     */
    private long mChatID;
    /**
     * When nonzero, prepareData forces viewedMessagePos to 0, so the list opens at the top instead
     * of at the last unread message.
     */
    private long messageId;
    /**
     * Marks that this screen has just sent something. SYNC_SENT_MESSAGE events are ignored while
     * it is true, and each such event clears it 200 ms later.
     */
    private boolean messageSent;
    /**
     * Toggled on each successful favoriteClicked, so two toggles bring it back to false, the same
     * as no net change.
     */
    private boolean needUpdateFavorite;
    private boolean needUpdateActive;
    /**
     * Route created by createRoute. sendLocation reads its routeID, so location updates must not
     * start before createRoute has succeeded.
     */
    private RouteData mCurrentRoute;
    private MessengerUtils mMessengerUtils;
    private TrackingRepository mTrackingRepository;
    private GeoLocationStorage mGeoLocationStorage;
    /**
     * Holds the route, location and socket-refresh subscriptions; onDestroy disposes all of them
     * at once.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The location-sharing request message and its list position, stored by
     * shareGeolocationClicked so checkResult can answer that exact message once the route is
     * shared.
     */
    private ChatMessage mGeolocationMessage;
    private int mGeolocationMessPosition;
    /**
     * Route attached to system messages of type 26, ctype 2, inside addMessage.
     * checkAliveRouteAndMakeRequests sets it before sendRequest, so it is in place when the first
     * page is built.
     */
    private Route mLocationBroadcast;
    /**
     * Attachment chosen by the view via setAttachmentFile. Its id, size and name drive both the
     * cache check and the download, so it must be set first.
     */
    private ChatAttachment mChatAttachment;
    private File attachFile;
    private String TAG = "File";
    /**
     * Adapter positions of search matches, in list order; mCurrentPositionSearchText indexes into
     * it.
     */
    private ArrayList <Integer> mIndexesSearch;
    private int mCurrentPositionSearchText;
    private String mSearchText;
    /**
     * Set when addSmilesOnText had to shift existing smiles to make room. The text watcher then
     * skips its own shift once, so the map is not shifted twice for one insertion.
     */
    private volatile boolean isSmileShifted;
    /**
     * Id of the last socket message handled. While not seen, a repeat of the same id is not added
     * twice in a row.
     */
    private long lastMsgID;
    private String mTemplatePhrase;
    /**
     * Message being edited and its adapter position. While set, sendMessage routes to
     * sendEditedMessage. The typing indicator row moves the position up and down through
     * plusEditMessPosition and minusEditMessPosition.
     */
    private ChatMessage mEditedMessage;
    private int mEditMessPosition;

    /**
     * Chat, request and offer arrive as JSON strings. Gson returns null for a null string, and the
     * rest of the class branches on which of mChat and mRequest is non-null. The screen is a chat
     * when mChat is set, a request thread when only mRequest is set.
     */
    public ChatDetailsPresenter(MessengerRepository messengerRepository, OfferRepository offerRepository,
                                LocalStorage localStorage, Gson gson, String chatString, String requestString, String offerString,
                                long threadId, long messageId, MessengerUtils messengerUtils, TrackingRepository trackingRepository,
                                GeoLocationStorage geoLocationStorage) {
        mMessengerRepository = messengerRepository;
        mOfferRepository = offerRepository;
        mLocalStorage = localStorage;
        mGson = gson;
        this.mChat = mGson.fromJson(chatString, Chat.class);
        this.mRequest = mGson.fromJson(requestString, ChatRequest.class);
        this.mOffer = mGson.fromJson(offerString, Offer.class);
        this.mChatID = threadId;
        this.messageId = messageId;
        this.mMessengerUtils = messengerUtils;
        this.mTrackingRepository = trackingRepository;
        this.mGeoLocationStorage = geoLocationStorage;
        this.mCompositeDisposable = new CompositeDisposable();
        Log.e("myLog", "" + offerString);

        // The map is declared far below but must exist before the first text change or send, since
        // both read it without a null check.
        smilesCapacity = new TreeMap<>();

    }


    /**
     * A zero thread id means the chat or request came in already deserialized. Otherwise the chat
     * is fetched first and then the same requestData path runs.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        if (mChatID == 0)
            requestData();
        else
            requestChatData();
    }

    /**
     * Replaces any deserialized chat with the server copy, then continues into requestData, so
     * header and messages always come from the same Chat.
     */
    private void requestChatData() {
        mMessengerRepository
                .getChatWithChatId(mChatID)
                .compose(getProgressTransformer())
                .subscribe(chat -> {
                    this.mChat = chat;
                    requestData();
                }, err ->
                        getViewState().showError(err.getMessage()));
    }

    /**
     * Resets paging and the pending record, then fills the header from the first participant.
     * Chats go through the route check before loading messages. Requests load their message list
     * in one call with no paging, since loadNextPage only runs for chats.
     */
    private void requestData() {
        mOffset = 0;
        needLoading = false;
        mRecord = null;
        if (mChat != null) {
            getViewState().setUserName(mChat.participants.get(0).user.name);
            getViewState().setCompanyName(mChat.participants.get(0).user.company.name);
            mCompanyID = mChat.participants.get(0).user.company.id;
            getViewState().setLastOnlineText(
                    mChat.lastTimeOnline != null
                            ? mChat.lastTimeOnline.time
                            : ""
            );
            // The comment block is hidden when isAdmin matches the first participant's user id.
            if (isAdmin()) {
                getViewState().hideCommentBlock();
            }
            // For chats, status 1 counts as online even when isOnline is false. The request branch
            // below looks only at isOnline.
            if (!mChat.participants.get(0).isOnline && mChat.participants.get(0).status != 1) {
                getViewState().setOnlineIcon(R.drawable.bg_offline);
            } else {
                getViewState().setOnlineIcon(R.drawable.bg_online);
                getViewState().showIsOnlineText();
            }
            // A photo URL is built only when a picture exists and its photo field is nonzero;
            // otherwise the view draws a default avatar from the name.
            if (mChat.participants.get(0).user.picture != null && mChat.participants.get(0).user.picture.photo != 0) {
                getViewState().setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(
                        mChat.participants.get(0).user.id, PhotoLoadHelper.Size.BIG));
            } else {
                getViewState().setUserDefaultAvatar(mChat.participants.get(0).user.name);
            }

            if (mChat.favorite) {
                getViewState().setFavoriteIcon(R.drawable.user_messenger_star_active);
            } else {
                getViewState().setFavoriteIcon(R.drawable.user_messenger_star_inactive);
            }

            // Messages are loaded only after the route check, because prepareData copies
            // mLocationBroadcast into broadcast-request messages.
            checkAliveRouteAndMakeRequests();
        } else if (mRequest != null) {
            getViewState().setUserName(mRequest.participants.get(0).user.name);
            getViewState().setCompanyName(mRequest.participants.get(0).user.company.name);
            mCompanyID = mRequest.participants.get(0).user.company.id;
            getViewState().setLastOnlineText(
                    mRequest.lastTimeOnline != null
                            ? mRequest.lastTimeOnline.time
                            : ""
            );
            if (mRequest.participants.get(0).isOnline) {
                getViewState().setOnlineIcon(R.drawable.bg_online);
                getViewState().showIsOnlineText();
            } else {
                getViewState().setOnlineIcon(R.drawable.bg_offline);
            }

            if (mRequest.participants.get(0).user.picture != null && mRequest.participants.get(0).user.picture.photo != 0) {
                getViewState().setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(
                        mRequest.participants.get(0).user.id, PhotoLoadHelper.Size.BIG));
            } else {
                getViewState().setUserDefaultAvatar(mRequest.participants.get(0).user.name);
            }
            // Request threads have no favorite state, so the star is hidden.
            getViewState().hideFavoriteIcon();

            mMessengerRepository.getRequests(mRequest.id)
                    .map(this::prepareData)
                    .compose(getProgressTransformer())
                    .subscribe(messages -> {
                        getViewState().setData(messages, mLocalStorage.getUserData().userID);
                    }, err -> {
                        getViewState().showError(err.getMessage());
                        err.printStackTrace();
                    });
        }

    }

    /**
     * First looks for a stored route that getActiveRouteData accepts. If one is found, it is shown
     * and converted with RouteData.updateData. If not, the server's current routes are asked for
     * and getAliveRoute picks one. Both branches end in one sendRequest. A storage error is only
     * printed and a server error is shown, and in either case messages are not loaded.
     */
    public void checkAliveRouteAndMakeRequests() {
        mCompositeDisposable.add(mGeoLocationStorage.getRouteData()
                .subscribe(
                        routeData -> {
                            RouteData aliveRouteData = getActiveRouteData(routeData);
                            if (aliveRouteData != null) {
                                getViewState().showAliveForeground();
                                mLocationBroadcast = RouteData.updateData(aliveRouteData);
                                sendRequest();
                            } else {
                                mTrackingRepository.getMyCurrentTranslation()
                                        .subscribe(routeResponse -> {
                                            // A null or empty server answer leaves
                                            // mLocationBroadcast as it was, and loading still goes
                                            // ahead.
                                            if (routeResponse != null && routeResponse.routes != null && !routeResponse.routes.isEmpty()) {
                                                mLocationBroadcast = getAliveRoute(routeResponse.routes);
                                            }
                                            sendRequest();
                                        }, err -> {
                                            getViewState().showError(err.getMessage());
                                            err.printStackTrace();
                                        });
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * Without an offer, it loads one page and scrolls to viewedMessagePos, which prepareData has
     * just set inside map. With an offer, messages, the offer record and messenger settings are
     * fetched together by zip. All three must succeed, or only the error is shown and the list
     * stays empty.
     */
    private void sendRequest() {
        if (mOffer == null) {
            mMessengerRepository.getChatMessages(mChat.id, mOffset, LIMIT)
                    .map(this::prepareData)
                    .compose(getProgressTransformer())
                    .subscribe(messages -> {
                        getViewState().setData(messages, mLocalStorage.getUserData().userID);
                        getViewState().scrollToViewedPosition(viewedMessagePos);
                    }, err -> {
                        getViewState().showError(err.getMessage());
                        err.printStackTrace();
                    });
        } else {
            Single.zip(
                    mMessengerRepository.getChatMessages(mChat.id, mOffset, LIMIT),
                    mMessengerRepository.getChatRecord(mOffer.id, mOffer.type.getValue()),
                    mMessengerRepository.getMessengerSettings(mLocalStorage.getUserData().userID),
                    (chatMessages, record, messengerSettings) -> {
                        // The template phrase is stored on the presenter before the list is built
                        // and is later passed to setupOfferView.
                        mTemplatePhrase = mMessengerUtils.getAllText(messengerSettings.templatePhrase);
                        return new Pair<>(prepareData(chatMessages), record);
                    })
                    .compose(getProgressTransformer())
                    .subscribe(pair -> {
                        // Serialized before the flag, region and name changes below, so those
                        // display-only edits never reach the JSON that goes out with the next
                        // message.
                        mRecord = new GsonBuilder()
                                .excludeFieldsWithoutExposeAnnotation()
                                .create().toJson(pair.second);
                        getViewState().setData(pair.first, mLocalStorage.getUserData().userID);

                        // Per the existing markers, types above 1 use the sea or air flag set and
                        // the rest use the road or rail set. fromCountry is assumed non-null here,
                        // while toCountry may be null.
                        if (pair.second.type > 1) {
                    /*Sia or Air*/
                            if (pair.second.toCountry != null)
                                pair.second.toCountry.flag = Flags.getFlagSiaAirRes(pair.second.toCountry.country);
                            pair.second.fromCountry.flag = Flags.getFlagSiaAirRes(pair.second.fromCountry.country);
                        } else {
                    /*Auto or Rail*/
                            if (pair.second.toCountry != null)
                                pair.second.toCountry.flag = Flags.getFlagRes(pair.second.toCountry.country);
                            pair.second.fromCountry.flag = Flags.getFlagRes(pair.second.fromCountry.country);
                        }
                        // A missing region falls back to the country object itself, so the view
                        // always has a region to show for the origin.
                        if (pair.second.fromRegion == null) pair.second.fromRegion = pair.second.fromCountry;
                        if (pair.second.toRegion == null && pair.second.toCountry != null)
                            pair.second.toRegion = pair.second.toCountry;
                        // For country id 29076, the first "Russia " in the name is removed, and
                        // the same is done for the origin below.
                        if (pair.second.toCountry != null && pair.second.toCountry.id == 29076)
                            pair.second.toCountry.name = pair.second.toCountry.name.replaceFirst("Russia ", "");
                        if (pair.second.fromCountry.id == 29076)
                            pair.second.fromCountry.name = pair.second.fromCountry.name.replaceFirst("Russia ", "");

                        getViewState().setupOfferView(pair.second, mTemplatePhrase);
                    }, err -> {
                        getViewState().showError(err.getMessage());
                        err.printStackTrace();
                    });
        }
    }

    /**
     * Returns the first stored route for which DateUtils.isBeforeCurrentTime(endTime) is true, or
     * null for an empty list or no match. The continue and else branches together amount to that
     * single test.
     */
    private RouteData getActiveRouteData(List<RouteData> routeDataList) {
        if (routeDataList.isEmpty()) return null;

        for (int i = 0; i < routeDataList.size(); i++) {
            if (!DateUtils.isBeforeCurrentTime(routeDataList.get(i).endTime)) {
                continue;
            } else {
                return routeDataList.get(i);
            }
        }
        return null;
    }

    /**
     * Same scan over server routes, using finishDate and the server-format check. It returns the
     * first match or null.
     */
    private Route getAliveRoute(ArrayList<Route> routes) {
        if (routes.isEmpty()) return null;

        for (int i = 0; i < routes.size(); i++) {
            if (!DateUtils.isServerDateBeforeCurrentTime(routes.get(i).finishDate)) {
                continue;
            } else {
                return routes.get(i);
            }
        }
        return null;
    }

    /**
     * True only for chat screens whose first participant has user id 11431; request screens always
     * give false.
     */
    public boolean isAdmin() {
        return mChat != null && mChat.participants.get(0).userId == 11431;
    }

    /**
     * Builds adapter holders for one page. A date header for the previous day is inserted whenever
     * the day changes. For days A, A, B the result is [A1, A2, header A, B1], then header B when
     * the page is short. A page of 20 adds a progress holder and advances mOffset instead, leaving
     * the last header for the next page. An empty page still gets a header built from whatever
     * dateFirstStr holds.
     */
    private ArrayList<BaseDataHolder> prepareData(ArrayList<ChatMessage> messages) {
        ArrayList<BaseDataHolder> data = new ArrayList<>();
        if (!messages.isEmpty()) {
            // Only the first page seeds the running day and the today flag; later pages continue
            // from the last day seen.
            if (mOffset == 0) {
                dateFirst = getDate(messages.get(0).createdAt);
                dateFirstStr = messages.get(0).createdAt;
                hasTodayMessage = DateUtils.isToday(getDate(messages.get(0).createdAt));
            }
            for (int i = 0; i < messages.size(); i++) {
                if (!DateUtils.isSameDay(dateFirst, getDate(messages.get(i).createdAt))) {
                    data.add(new ChatDetailsAdapter.DateDataHolder(dateFirstStr));
                    dateFirst = getDate(messages.get(i).createdAt);
                    dateFirstStr = messages.get(i).createdAt;
                }

                // viewedMessagePos ends as the index, within this page, of the last message from
                // the other user that is not yet viewed. It stays unchanged when there is none,
                // and is forced to 0 when opened for a specific message.
                if (messageId != 0) {
                    viewedMessagePos = 0;
                } else {
                    if (messages.get(i).fromUserId != mLocalStorage.getUserData().userID && !messages.get(i).viewed) {
                        viewedMessagePos = i;
                    }
                }

                addMessage(data, messages.get(i));
                // Runs after addMessage, because addMessage sets textSpanned for some types and
                // initSmiles only fills it when empty.
                initSmiles(messages.get(i));

            }
        }

        // Example: 20 messages set needLoading and move mOffset from 0 to 20; 7 messages clear it
        // and close the list with a header.
        this.needLoading = (messages.size() == LIMIT);
        if (needLoading) {
            mOffset += LIMIT;
            data.add(new ChatDetailsAdapter.ProgressDataHolder());
        } else {
            needLoading = false;
            if (messages.size() < LIMIT)
                data.add(new ChatDetailsAdapter.DateDataHolder(dateFirstStr));
        }
        return data;
    }

    /**
     * Ensures the message and its quoted reply have Spanned text, then swaps smile codes for '~'
     * placeholders. Each message keeps its own smilesCapacity map of placeholder index to code and
     * image URL.
     */
    private void initSmiles(ChatMessage chatMessage) {
        if (chatMessage.textSpanned == null || chatMessage.textSpanned.toString().isEmpty()) {
            chatMessage.textSpanned = getAllText(chatMessage.text);
        }
        chatMessage.textWithSmiles = initSmilesOnText(chatMessage.textSpanned.toString(), chatMessage);

        if (chatMessage.replyToMessage != null) {
            if (chatMessage.replyToMessage.textSpanned == null || chatMessage.replyToMessage.textSpanned.toString().isEmpty()) {
                chatMessage.replyToMessage.textSpanned = getAllText(chatMessage.replyToMessage.text);
            }
            chatMessage.replyToMessage.textWithSmiles = initSmilesOnTextreplyToMessage(chatMessage.replyToMessage.textSpanned.toString(), chatMessage);
        }
    }

    /**
     * Each pass finds the first ":cargo-smile" and its closing colon, builds a URL from the last
     * two '-' parts, and replaces the code with one '~'. In "a:cargo-smile-pack-7:b" the parts end
     * in "pack" and "7:", giving .../smiles/<large>/pack/7.gif at key 1, and the text becomes
     * "a~b". Keys are positions in the shortened text. An unclosed code stops the loop.
     */
    private String initSmilesOnText(String text, ChatMessage chatMessage) {
        int index;
        while ((index = text.indexOf(":cargo-smile")) != -1) {
            int end = text.indexOf(":", index + 1);
            if (end == -1) break;
            String smileCode = text.substring(index, end + 1);
            if (smileCode.isEmpty()) break;

            String[] sizeSmileCodeArray = smileCode.split("-");
            StringBuffer smileUri = new StringBuffer();
            smileUri.append(MessengerUtils.getHostSmilesMessenger())
                    .append("/smiles/")
                    .append(ChatSmiles.Size.LARGE.getValue())
                    .append("/")
                    .append(sizeSmileCodeArray[sizeSmileCodeArray.length - 2])
                    .append("/")
                    .append(sizeSmileCodeArray[sizeSmileCodeArray.length - 1].replace(":", ""))
                    .append(".gif");

            chatMessage.smilesCapacity.put(index, new Pair<>(smileCode, smileUri.toString()));
            text = text.replaceFirst(smileCode, String.valueOf('~'));
        }
        return text;
    }

    /**
     * Reply variant: only codes that split into exactly four '-' parts are replaced, using parts 2
     * and 3. Any other code is skipped by moving `from` past it, so the loop still ends and that
     * code stays as plain text.
     */
    private String initSmilesOnTextreplyToMessage(String text, ChatMessage chatMessage) {
        int index;
        int from = 0;
        while ((index = text.indexOf(":cargo-smile", from)) != -1) {
            int end = text.indexOf(":", index + 1);
            if (end == -1) break;
            String smileCode = text.substring(index, end + 1);
            if (smileCode.isEmpty()) break;

            String[] sizeSmileCodeArray = smileCode.split("-");

            if (sizeSmileCodeArray.length == 4) {
                StringBuffer smileUri = new StringBuffer();
                smileUri.append(MessengerUtils.getHostSmilesMessenger())
                        .append("/smiles/")
                        .append(ChatSmiles.Size.LARGE.getValue())
                        .append("/")
                        .append(sizeSmileCodeArray[2])
                        .append("/")
                        .append(sizeSmileCodeArray[3].replace(":", ""))
                        .append(".gif");

                chatMessage.replyToMessage.smilesCapacity.put(index, new Pair<>(smileCode, smileUri.toString()));
                text = text.replaceFirst(smileCode, String.valueOf('~'));
            } else {
                from = index + 1;
            }
        }
        return text;
    }

    /**
     * Maps a message to one holder type by its type string, then by systemType and systemCtype.
     * Any combination not listed here, such as an empty-text message or an unlisted system code,
     * adds nothing and does not appear in the list.
     */
    private void addMessage(ArrayList<BaseDataHolder> data, ChatMessage chatMessage) {
        if ("attachment".equals(chatMessage.type)) {
            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_ATTACHMENT));
        } else if ("ad".equals(chatMessage.type)) {
            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_ADVERTISEMENT));
        } else if ("message".equals(chatMessage.type) && (chatMessage.text != null && !chatMessage.text.isEmpty()) && chatMessage.replyToMessage == null) {
            chatMessage.textSpanned = getAllText(chatMessage.text);
            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_MESSAGE));
        } else if ("sms".equals(chatMessage.type) && (chatMessage.text != null && !chatMessage.text.isEmpty()) && chatMessage.replyToMessage == null) {
            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_MESSAGE));
        } else if ("message".equals(chatMessage.type) && (chatMessage.text != null && !chatMessage.text.isEmpty()) && chatMessage.replyToMessage != null) {
            chatMessage.replyToMessage.textSpanned = getAllText(chatMessage.replyToMessage.text);
            chatMessage.textSpanned = getAllText(chatMessage.text);
            chatMessage.record = mGson.fromJson(chatMessage.replyToMessage.record, ChatRecord.class);
            initFlags(chatMessage);
            initSpecialCities(chatMessage);

            if (chatMessage.fromUserId == mLocalStorage.getUserData().userID) {
                if (mChat != null) {
                    chatMessage.replyFromUserName = mChat.participants.get(0).user.name;
                } else {
                    chatMessage.replyFromUserName = mRequest.participants.get(0).user.name;
                }
            } else {
                chatMessage.replyFromUserName = mLocalStorage.getUserData().userName;
            }
            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_REPLY_TO_MESSAGE));
        } else if ("cargo-bot".equals(chatMessage.type)) {
            if (chatMessage.systemType == 1 && chatMessage.fromUserId != mLocalStorage.getUserData().userID) {
                data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_CARGO_BOT));
            }

        } else if ("system".equals(chatMessage.type)) {
            // Most branches prepare the record's flags and regions before choosing the holder.
            // initFlags must run first, because initSpecialCities may reuse the same country
            // objects as regions.
            switch (chatMessage.systemType) {
                case 1:
                    initFlags(chatMessage);
                    initSpecialCities(chatMessage);
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_FAKE_OFFER));
                    break;
                case 30:
                    chatMessage.textSpanned = getAllText(chatMessage.text);
                    initFlags(chatMessage);
                    initSpecialCities(chatMessage);
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_CARGO_OFFER));
                    break;
                case 777:
                    chatMessage.textSpanned = getAllText(chatMessage.text);
                    initFlags(chatMessage);
                    initSpecialCities(chatMessage);
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_REQUEST_OFFER));
                    break;
                case 4:
                    initFlags(chatMessage);
                    initSpecialCities(chatMessage);
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_OFFER_COMPANY));
                    break;
                // The last bid, or a new empty Bid when there are none, is also inserted at index
                // 0 of bidsList. For example, [b1, b2] becomes [b2, b1, b2], so the list opens
                // with the latest bid.
                case 5: {
                    initFlags(chatMessage);
                    initSpecialCities(chatMessage);
                    Bid bid = new Bid();
                    if (chatMessage.record != null) {
                        if (!chatMessage.record.bidsList.isEmpty()) {
                            bid = chatMessage.record.bidsList.get(chatMessage.record.bidsList.size() - 1);
                        }

                        chatMessage.record.bidsList.add(0, bid);
                    }
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_BIDS_OFFER));
                    break;
                }
                case 18:
                case 21:
                    initFlags(chatMessage);
                    initSpecialCities(chatMessage);
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_ADMIN));
                    break;
                case 17:
                    data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_NEW_EMPLOYEE));
                    break;
                case 19:
                    switch (chatMessage.systemCtype) {
                        case 0:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_SENT_DEBT));
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_PROTEST_DEBT));
                            break;
                        case 10:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_PAYMENT_DEBT));
                            break;
                        case 11:
                        case 12:
                        case 13:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_PAYMENT_RECEIVED));
                            break;
                    }
                    break;
                case 22:
                    switch (chatMessage.systemCtype) {
                        case 3:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_AUCTION));
                            break;
                    }
                    break;
                // Broadcast messages receive the other participant, the current user's name and
                // photo. With ctype 0, && binds before ||, so the item counts as finished when
                // selected is 2 or when the attached broadcast has status 1, and status 1 also
                // forces selected to 2. Ctype 2 takes the route found by
                // checkAliveRouteAndMakeRequests.
                case 26:
                    if (mChat != null) {
                        chatMessage.broadcastUser = mChat.participants.get(0).user;
                    } else {
                        chatMessage.broadcastUser = mRequest.participants.get(0).user;
                    }
                    chatMessage.currentUserName = mLocalStorage.getUserData().userName;
                    chatMessage.userPhoto = mLocalStorage.getUserData().userPhoto;
                    switch (chatMessage.systemCtype) {
                        case 0:
                            if (chatMessage.selected != null && chatMessage.selected == 2
                                    || chatMessage.locationBroadcast != null && chatMessage.locationBroadcast.status == 1) {
                                if (chatMessage.locationBroadcast != null && chatMessage.locationBroadcast.status == 1) {
                                    chatMessage.selected = 2;
                                }
                                data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_BROADCAST_FINISHED));
                            } else {
                                data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_BROADCAST_ACTIVE));
                            }
                            break;
                        case 1:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_BROADCAST_FINISHED));
                            break;
                        case 2:
                            chatMessage.locationBroadcast = mLocationBroadcast;
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_BROADCAST_REQUEST));
                            break;
                    }
                    break;
                // Certification messages with ctype 0, 30 or 40 get the other participant
                // attached; the admin ctypes listed below use a separate holder without it.
                case 27:
                    switch (chatMessage.systemCtype) {
                        case 0:
                        case 30:
                        case 40:
                            if (mChat != null) {
                                chatMessage.broadcastUser = mChat.participants.get(0).user;
                            } else {
                                chatMessage.broadcastUser = mRequest.participants.get(0).user;
                            }
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_MESSAGE_ABOUT_CERTIFICATION));
                            break;
                        case 1:
                        case 2:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 20:
                        case 31:
                        case 32:
                        case 33:
                            data.add(new MessageDataHolder(chatMessage, ChatDetailsAdapter.ITEM_TYPE_ADMIN_MESSAGE_ABOUT_CERTIFICATION));
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Sets flags on the origin and destination countries, choosing the set by record type as in
     * sendRequest. It does nothing when there is no record.
     */
    private void initFlags(ChatMessage chatMessage) {
        if (chatMessage.record == null) return;

        if (chatMessage.record.toCountry != null) {
            if (chatMessage.record.type > 1) {
                /*Sia or Air*/
                chatMessage.record.toCountry.flag = Flags.getFlagSiaAirRes(chatMessage.record.toCountry.country);
            } else {
                /*Auto or Rail*/
                chatMessage.record.toCountry.flag = Flags.getFlagRes(chatMessage.record.toCountry.country);
            }
        }

        if (chatMessage.record.fromCountry != null) {
            chatMessage.record.fromCountry.flag = chatMessage.record.type > 1
                    /*Sia or Air*/
                    ? Flags.getFlagSiaAirRes(chatMessage.record.fromCountry.country)
                        /*Auto or Rail*/
                    : Flags.getFlagRes(chatMessage.record.fromCountry.country);
        }
    }

    /**
     * Fills missing regions from the countries. A record left with neither region is removed from
     * the message, so its holder shows no route. The name edit for id 29076 matches the one in
     * sendRequest.
     */
    private void initSpecialCities(ChatMessage chatMessage) {
        if (chatMessage.record == null) return;

        if (chatMessage.record.fromRegion == null && chatMessage.record.fromCountry != null) {
            chatMessage.record.fromRegion = chatMessage.record.fromCountry;
        }
        if (chatMessage.record.toRegion == null && chatMessage.record.toCountry != null) {
            chatMessage.record.toRegion = chatMessage.record.toCountry;
        }
        if (chatMessage.record.fromRegion == null && chatMessage.record.toRegion == null) {
            chatMessage.record = null;
            return;
        }


        if (chatMessage.record.toCountry != null && chatMessage.record.toCountry.id == 29076) {
            chatMessage.record.toCountry.name = chatMessage.record.toCountry.name.replaceFirst("Russia ", "");
        }
        if (chatMessage.record.fromCountry != null && chatMessage.record.fromCountry.id == 29076) {
            chatMessage.record.fromCountry.name = chatMessage.record.fromCountry.name.replaceFirst("Russia ", "");
        }
    }

    /**
     * Runs MessengerUtils.getAllText on the raw text, then parses the result as HTML into a
     * Spanned for display and search.
     */
    public Spanned getAllText(String text) {
        return Html.fromHtml(mMessengerUtils.getAllText(text));
    }

    private Date getDate(String date) {
        return DateUtils.getDate(date);
    }

    /**
     * Fetches the next page only for chats and only while needLoading is true, using the mOffset
     * that prepareData advanced. No progress transformer is applied, so the list's own progress
     * holder is the only indicator. New holders are added after the existing ones.
     */
    public void loadNextPage() {
        if (mChat != null) {
            if (needLoading) {
                mMessengerRepository.getChatMessages(mChat.id, mOffset, LIMIT)
                        .map(this::prepareData)
                        .subscribe(data -> getViewState().addData(data),
                                err -> {
                                    getViewState().showError(err.getMessage());
                                    err.printStackTrace();
                                });
            }
        }
    }

    /**
     * Closes the action menu on the current offer and then drops mActionOffer, so any further
     * action needs a new setActionOffer.
     */
    public void update() {
        if (mActionOffer != null) {
            mActionOffer.record.isMenuOpen = false;
            getViewState().updateMenu(mActionOffer, mActionPosition);
        }
        mActionOffer = null;
    }

    /**
     * Falls back from chat id to the request's chatId to the id passed to the constructor.
     */
    public long getChatId() {
        if (mChat != null) {
            return mChat.id;
        } else if (mRequest != null) {
            return mRequest.chatId;
        } else {
            return mChatID;
        }
    }

    public long getRequestId() {
        if (mRequest != null) {
            return mRequest.id;
        } else {
            return 0;
        }
    }

    /**
     * When the record has neither a bid price nor a currency, the dialog starts on currency id 2;
     * otherwise it starts on the bid's own currency and price.
     */
    public void showRateDialog() {
        String[] currencies = Currency.getStringsArray();
        int currencyPos;
        if (mActionOffer.record.myBid.currency == 0 && mActionOffer.record.myBid.price == 0) {
            currencyPos = Currency.getCurrencyPosById(2);
        } else {
            currencyPos = Currency.getCurrencyPosById(mActionOffer.record.myBid.currency);
        }
        getViewState().showBetDialog(currencies, currencyPos, mActionOffer.record.myBid.price);
    }

    public void getNotes() {
        if (mActionOffer.record.myNotes == null) {
            getViewState().showTextInputDialog("");
        } else {
            getViewState().showTextInputDialog(mActionOffer.record.myNotes);
        }
    }

    /**
     * The offers below all follow one pattern. On success the open record is changed, and the
     * screen's own mOffer is changed too when it has the same id, so getActionOffer returns the
     * new state to the caller.
     */
    public void setFakeOffer() {
        mOfferRepository
                .offersAction(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.NOOFFER.getValue())
                .compose(getProgressTransformer())
                .subscribe(actions -> {
                            if (mActionOffer != null) {
                                mActionOffer.record.nooffer = true;
                                if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                    mOffer.nooffer = true;
                                }
                            }
                            getViewState().hideActionMenu();
                        },
                        err ->
                                getViewState().showError(err.getMessage()));
    }

    /**
     * The note text is stored locally only after the server accepts it.
     */
    public void sendNotesMessage(String message) {
        mOfferRepository
                .offerNotes(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.NOTES.getValue(), message)
                .compose(getProgressTransformer())
                .subscribe(data -> {
                            mActionOffer.record.myNotes = message;
                            if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                mOffer.myNotes = message;
                            }
                            getViewState().hideActionMenu();
                        },
                        err ->
                                getViewState().showError(err.getMessage()));
    }

    /**
     * Only the screen's own offer is flagged needRemove; the record inside the message is left
     * unchanged.
     */
    public void hideOffer() {
        mOfferRepository
                .offersAction(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.HIDE.getValue())
                .compose(getProgressTransformer())
                .subscribe(data -> {
                            if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                mOffer.needRemove = true;
                            }
                            getViewState().hideActionMenu();
                        },
                        err ->
                                getViewState().showError(err.getMessage()));
    }

    /**
     * The bid is sent as "<rate>-<currency id>", for example rate 1500 in currency id 3 gives
     * "1500-3". The currency is written to the record before the request, the price only after
     * success. An unknown currency title does nothing.
     */
    public void sendBid(long currentRate, String currencyTitle) {
        Currency currency = Currency.getByTitle(currencyTitle);
        if (currency != null) {
            mActionOffer.record.myBid.currency = currency.id;
            StringBuffer message = new StringBuffer();
            message.append(String.valueOf(currentRate)).append("-").append(String.valueOf(currency.id));
            mOfferRepository
                    .offersBid(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.MYBID.getValue(), message.toString())
                    .compose(getProgressTransformer())
                    .subscribe(data -> {
                                mActionOffer.record.myBid.price = currentRate;
                                if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                    // Offer.price is an int, so the long rate is narrowed here.
                                    mOffer.price = (int) currentRate;
                                }
                                getViewState().hideActionMenu();
                            },
                            err -> {
                                getViewState().showError(err.getMessage());
                            });
        }
    }

    public void blockCompany() {
        mOfferRepository
                .offersAction(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.BLOCK.getValue())
                .compose(getProgressTransformer())
                .subscribe(data -> {
                            mActionOffer.record.isBlockedCompany = true;
                            if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                mOffer.isBlockedCompany = true;
                            }
                            getViewState().hideActionMenu();
                        },
                        err ->
                                getViewState().showError(err.getMessage()));
    }

    /**
     * Toggles favorite on success and then calls update, which closes the menu and clears
     * mActionOffer.
     */
    public void markAsFavorite() {
        mOfferRepository
                .offersAction(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.FAVORITE.getValue())
                .compose(getProgressTransformer())
                .subscribe(data -> {
                            mActionOffer.record.favorite = !mActionOffer.record.favorite;
                            if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                mOffer.favorite = mActionOffer.record.favorite;
                            }
                            update();
                        },
                        err -> {
                            getViewState().showError(err.getMessage());
                        });
    }

    /**
     * Sends "0-<minutes>" to turn an active reminder off and "1-<minutes>" to turn one on; with
     * remind false and 30 minutes this is "1-30". The local flag flips only after success.
     */
    public void remindIn(int minutes) {
        StringBuffer message = new StringBuffer();
        message.append(mActionOffer.record.remind ? "0" : "1").append("-").append(String.valueOf(minutes));
        mOfferRepository
                .offersRemind(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.REMIND.getValue(), message.toString())
                .compose(getProgressTransformer())
                .subscribe(data -> {
                            mActionOffer.record.remind = !mActionOffer.record.remind;
                            if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                mOffer.remind = mActionOffer.record.remind;
                            }
                            getViewState().hideActionMenu();
                        },
                        err -> {
                            getViewState().showError(err.getMessage());
                        });
    }

    /**
     * Already-seen offers make no request, and the menu stays open.
     */
    public void markAsSeen() {
        if (!mActionOffer.record.seen) {
            mOfferRepository
                    .offersAction(mActionOffer.record.type, mActionOffer.record.id, Actions.Action.SEEN.getValue())
                    .compose(getProgressTransformer())
                    .subscribe(data -> {
                                mActionOffer.record.seen = true;
                                if (mOffer != null && mActionOffer.record.id == mOffer.id) {
                                    mOffer.seen = true;
                                }
                                update();
                            },
                            err -> {
                                getViewState().showError(err.getMessage());
                            });
        }
    }

    /**
     * Returns the screen's offer as JSON, including changes made by the action methods, or null
     * when the screen has no offer.
     */
    public String getActionOffer() {
        if (mOffer != null) {
            return mGson.toJson(mOffer);
        }
        return null;
    }

    public ChatMessage getOfferActions() {
        return mActionOffer;
    }

    public void setActionOffer(ChatMessage actionOffer, int position) {
        this.mActionOffer = actionOffer;
        this.mActionPosition = position;
    }

    public long getCompanyID() {
        return mCompanyID;
    }

    /**
     * Copies the chat-level favorite onto the first participant before serializing, so the
     * receiver sees the current value there as well. Requires mChat.
     */
    public String getChatData() {
        mChat.participants.get(0).favorite = mChat.favorite;
        return mGson.toJson(mChat);
    }

    public boolean getChatFavorite() {
        return mChat.favorite;
    }

    public void setFavorite(boolean isFavorite) {
        mChat.favorite = isFavorite;
    }

    /**
     * Clears needFavorite on the first participant before serializing the request.
     */
    public String getRequestData() {
        mRequest.participants.get(0).needFavorite = false;
        return mGson.toJson(mRequest);
    }

    public boolean isChat() {
        return mChat != null;
    }

    /**
     * Wires the input field's text stream. The map step keeps smile placeholder keys aligned with
     * the text as characters are added or removed. It runs only because commentObservable below is
     * subscribed. A separate subscription sends typing events for every change.
     */
    public void subscribeOnSearchedField(Observable<String> searchObservable) {

        Observable<String> debounceObservable = searchObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(text -> {
                    // Asks the view for the cursor position; messageCursorPosition is read right
                    // after.
                    getViewState().setCursorPosition();
                    // On growth, keys at or after the character just typed move one place right,
                    // unless addSmilesOnText has already shifted them. For example, text "ab~"
                    // with a smile at 2, after typing 'x' at the start, has the cursor at 1, so
                    // keys from 0 move and the smile goes to 3, where "xab~" has its '~'.
                    if (text.length() > previousLength) {
                        if (text.length() > messageCursorPosition) {
                            if (!isSmileShifted) {
                                smilesShifted(messageCursorPosition - 1, true);

                                // Move a smile whose placeholder was pushed one character left back onto it
                                char[] chars = text.toCharArray();
                                for (Map.Entry<Integer, Pair<String, Drawable>> entry : smilesCapacity.entrySet()) {
                                    if (entry.getKey() != 0) {
                                        if (chars[entry.getKey()] != '~') {
                                            if (chars[entry.getKey() - 1] == '~') {
                                                if (!smilesCapacity.containsKey(entry.getKey() - 1)) {
                                                    smilesCapacity.put(entry.getKey() - 1, smilesCapacity.remove(entry.getKey()));
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Rebuilds the spans so each image sits on its moved placeholder.
                                if (!smilesCapacity.isEmpty()) {
                                    setMessageText(text, messageCursorPosition);
                                }

                            }
                            isSmileShifted = false;

                        }
                    }
                    // On shrink, a smile at the cursor is the deleted placeholder and is dropped,
                    // then later keys move left. For "a~b~" with smiles at 1 and 3, deleting the
                    // first '~' leaves the cursor at 1: key 1 is removed and key 3 becomes 2.
                    if (text.length() < previousLength) {
                        if (text.length() >= messageCursorPosition) {
                            if (smilesCapacity.containsKey(messageCursorPosition)) {
                                smilesCapacity.remove(messageCursorPosition);
                            }
                            smilesShifted(messageCursorPosition, false);
                        }
                    }
                    previousLength = text.length();
                    return text;
                });

        // True when there is non-blank text or at least one smile, even if the text is only
        // placeholders.
        Observable<Boolean> commentObservable = debounceObservable
                .map(text -> (text != null && text.trim().length() > 0) || !smilesCapacity.isEmpty());

        // Every change sends a typing event: true while the field has text, false once it is
        // empty.
        Disposable typingDisposable = searchObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> sendTypingEvent(!text.isEmpty()),
                        Throwable::printStackTrace);

        Disposable commentDisposable = commentObservable
                .subscribe(bool -> {
                            Log.d("commentObservable", "" + String.valueOf(bool));
                        },
                        err -> err.printStackTrace());

        unsubscribeOnDestroy(commentDisposable, typingDisposable);
    }

    /**
     * Fire-and-forget; the response is ignored and errors are only printed.
     */
    private void sendTypingEvent(boolean needEvent) {
        if (mChat != null) {
            mMessengerRepository.sendTypingInChat(
                    mChat.id, needEvent)
                    .subscribe(resultResponse -> {
                    }, Throwable::printStackTrace);
        } else if (mRequest != null) {
            mMessengerRepository.sendTypingInRequest(
                    mRequest.id, needEvent)
                    .subscribe(resultResponse -> {
                    }, Throwable::printStackTrace);
        }
    }

    /*ClarifyEvent #clarify#*/
    public void sendClarify(ChatMessage chatMessage) {
        mMessengerRepository.sendAnswerChatMessage(chatMessage.chatId, "#clarify#", chatMessage.requestId)
                .flatMap(resultResponse -> {
                    mOffset = 0;
                    needLoading = false;
                    mRecord = null;
                    return mChat != null ? mMessengerRepository
                            .getChatMessages(mChat.id, mOffset, LIMIT) : mMessengerRepository.getRequests(mRequest.id);
                })
                .map(this::prepareData)
                .compose(getProgressTransformer())
                .subscribe(messages -> {
                    messageSent = true;
                    getViewState().setData(messages, mLocalStorage.getUserData().userID);
                    getViewState().scrollToPosition(0);
                }, err -> {
                    getViewState().showError(err.getMessage());
                    err.printStackTrace();
                });
    }

    /**
     * Rebuilds the outgoing text by replacing each placeholder position with its smile code. "hi~"
     * with a smile at key 2 becomes "hi" followed by that code. Without smiles, or when the
     * rebuilt text is empty, the input is used as given. The result goes through getTextForBackend
     * and then to either the edit path or the new-message path.
     */
    public void sendMessage(String message) {

        char[] chars = message.toCharArray();
        StringBuilder builder = new StringBuilder();
        if (!smilesCapacity.isEmpty()) {
            for (int i = 0; i < chars.length; i++) {
                if (!smilesCapacity.containsKey(i)) {
                    builder.append(chars[i]);
                } else {
                    builder.append(smilesCapacity.get(i).first);
                }
            }
            getViewState().sendSmilesAnalytics();
        }

        if (!builder.toString().isEmpty()) {
            message = builder.toString();
        }

        if (mEditedMessage == null) {
            sendNewMessage(mMessengerUtils.getTextForBackend(message));
        } else {
            sendEditedMessage(mMessengerUtils.getTextForBackend(message));
        }
        // Both flags are set as soon as the request starts, not when it succeeds, so the echoed
        // SYNC_SENT_MESSAGE for this send is ignored.
        needUpdateActive = true;
        messageSent = true;
        Log.d("messageSent", "messageSent " + messageSent);

    }

    /**
     * On success, the edited message replaces the item at mEditMessPosition. On failure, the
     * message as it was before is put back there with editable false. Both paths clear the input
     * and mEditedMessage, so the next send creates a new message.
     */
    private void sendEditedMessage(String message) {
        mMessengerRepository.sendEditedMessage(mEditedMessage.id, message.trim())
                .subscribe(chatMessage -> {
                    initSmiles(chatMessage);
                    mEditedMessage = null;
                    chatMessage.editable = true;
                    chatMessage.textSpanned = getAllText(chatMessage.text);
                    Log.d("mEditMessPosition", "sendEditedMessage " + mEditMessPosition);
                    getViewState().updateDataInPosition(chatMessage, mEditMessPosition);
                    getViewState().clearInput();

                }, err -> {
                    getViewState().showError(R.string.messenger_edit_error);
                    mEditedMessage.editable = false;
                    getViewState().updateDataInPosition(mEditedMessage, mEditMessPosition);
                    getViewState().clearInput();
                    mEditedMessage = null;
                    err.printStackTrace();
                });
    }

    /**
     * For chats the input is cleared before the request, and on failure the send button returns
     * and the text is restored. For requests the input is cleared only on success.
     * wasAddedToTheMessage decides between appending and updating an existing item. mRecord is
     * cleared only after a successful send.
     */
    private void sendNewMessage(String message) {
        if (mChat != null) {
            getViewState().clearInput();
            mMessengerRepository.sendChatMessage(mChat.id, message.trim(), null, mRecord)
                    .subscribe(chatMessage -> {
                        if (!chatMessage.wasAddedToTheMessage) {
                            getViewState().addNewData(getData(chatMessage));
                        } else {
                            getViewState().updateData(getData(chatMessage));
                        }

                        getViewState().setMessageButtonSendVisibility(true);
                        mRecord = null;
                    }, err -> {
                        getViewState().showError(err.getMessage());
                        err.printStackTrace();
                        getViewState().setMessageButtonSendVisibility(true);
                        getViewState().setMessageText(message);
                    });
        } else if (mRequest != null) {
            mMessengerRepository.sendRequestMessage(mRequest.id, message.trim(), null, mRecord)
                    .subscribe(chatMessage -> {

                        if (!chatMessage.wasAddedToTheMessage) {
                            getViewState().addNewData(getData(chatMessage));
                        } else {
                            getViewState().updateData(getData(chatMessage));
                        }

                        getViewState().clearInput();
                        mRecord = null;
                    }, err -> {
                        getViewState().showError(err.getMessage());
                        err.printStackTrace();
                    });
        }
    }

    public void setEditedMessage(ChatMessage mEditedMessage, int mEditMessPosition) {
        this.mEditedMessage = mEditedMessage;
        this.mEditMessPosition = mEditMessPosition;
        Log.d("mEditMessPosition", "setEditedMessage " + this.mEditMessPosition);
    }

    /**
     * Builds holders for one new or changed message. On request-only screens the quoted reply is
     * dropped, so the message takes a non-reply branch in addMessage. A today header follows the
     * first such message when the loaded list had none for today.
     */
    private ArrayList<BaseDataHolder> getData(ChatMessage chatMessage) {
        Log.v("ChatDetailsPresenter", "" + chatMessage.message);

        ArrayList<BaseDataHolder> data = new ArrayList<>();

        if (mRequest != null && mChat == null) {
            chatMessage.replyToMessage = null;
        }
        addMessage(data, chatMessage);
        initSmiles(chatMessage);
        if (!hasTodayMessage) {
            hasTodayMessage = true;
            data.add(new ChatDetailsAdapter.DateDataHolder(chatMessage.createdAt));
        }

        return data;
    }

    public boolean isChatFavorite() {
        return mChat.favorite;
    }

    public boolean needUpdateChatFavorite() {
        return needUpdateFavorite;
    }

    public boolean needUpdateChatActive() {
        return needUpdateActive;
    }

    /**
     * Sends the negated favorite state and flips the local flag only when the server agrees, so
     * icon and state stay in step if the call fails.
     */
    public void favoriteClicked() {
        mMessengerRepository.makeFavorite(mChat.id, !mChat.favorite)
                .compose(getProgressTransformer())
                .subscribe(resultResponse -> {
                            mChat.favorite = !mChat.favorite;
                            needUpdateFavorite = !needUpdateFavorite;
                            getViewState().showSuccessDialog(mChat.favorite);
                            if (mChat.favorite) {
                                getViewState().setFavoriteIcon(R.drawable.user_messenger_star_active);
                            } else {
                                getViewState().setFavoriteIcon(R.drawable.user_messenger_star_inactive);

                            }
                        },
                        err -> {
                            getViewState().showError(err.getMessage());
                        });
    }

    public void setOfferNull() {
        mRecord = null;
    }

    /**
     * Integer division means the file must be under 10 MiB: 10,485,759 bytes gives 9 and is sent,
     * while 10,485,760 gives 10 and is rejected. The media type is chosen by how the name ends
     * ("pdf", "png", anything else as JPEG), with case counting.
     */
    public void addFile(File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);
        } else {
            if (file.length() / (1024 * 1024) < 10) {
                Single.just(file)
                        .map(f -> {
                            RequestBody requestFile;
                            if (f.getName().endsWith("pdf")) {
                                requestFile = RequestBody.create(MediaType.parse("application/pdf"), f);
                            } else if (f.getName().endsWith("png")) {
                                requestFile = RequestBody.create(MediaType.parse("image/png"), f);
                            } else {
                                requestFile = RequestBody.create(MediaType.parse("image/jpeg"), f);
                            }
                            return requestFile;
                        })
                        .map(requestFile ->
                                MultipartBody.Part.createFormData("attachments", file.getName(), requestFile))
                        .flatMap(part -> {
                            RequestBody hasAttachments =
                                    RequestBody.create(MultipartBody.FORM, "true");

                            HashMap<String, RequestBody> map = new HashMap<>();
                            map.put("hasAttachments", hasAttachments);
                            messageSent = true;
                            if (mChat != null) {
                                return mMessengerRepository.attachNewFile(mChat.id, part, map);
                            }
                            return mMessengerRepository.attachRequestNewFile(mRequest.id, part, map);

                        })
                        .compose(RxUtils
                                .applySchedulersSingle())
                        .compose(getProgressTransformer())
                        .subscribe(chatMessage -> {
                                    // A response with result false and a message is shown as an
                                    // error; any other non-null response is added to the list.
                                    if (chatMessage != null && !chatMessage.result && chatMessage.message != null) {
                                        getViewState().showError(chatMessage.message);
                                    } else if (chatMessage != null) {
                                        messageSent = true;
                                        getViewState().addNewData(getData(chatMessage));
                                    }

                                },
                                err -> {
                                    getViewState().showError(err.getMessage());
                                });
            } else {
                getViewState().showError(R.string.attach_file_size_error);
            }
        }
    }

    /**
     * Opening a chat with the current user is ignored. Otherwise the chat is fetched and passed on
     * as JSON.
     */
    public void openMessenger(long userID) {
        if (userID != mLocalStorage.getUserData().userID) {
            mMessengerRepository
                    .getChat(userID)
                    .compose(getProgressTransformer())
                    .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)),
                            err -> {
                                getViewState().showError(err.getMessage());
                                err.printStackTrace();
                            });
        }
    }

    public void checkSeen() {
        if (!isSeen) {
            setSeen();
        }
    }

    /**
     * Set once the first new message arrives while the screen is seen, so later ones update the
     * item instead of adding new rows. setIsSeen resets it.
     */
    private boolean checkIsNewMessageAdded = false;

    public void setIsSeen(boolean isSeen) {
        this.isSeen = isSeen;
        checkIsNewMessageAdded = false;
    }

    /**
     * Marks the whole thread viewed, through the chat or the request endpoint. Errors are only
     * printed.
     */
    public void setSeen() {
        if (mChat != null) {
            mMessengerRepository.setChatMessagesViewed(mChat.id)
                    .subscribe(response -> {
                    }, Throwable::printStackTrace);
        } else if (mRequest != null) {
            mMessengerRepository.setChatRequestViewed(mRequest.id)
                    .subscribe(response -> {
                    }, Throwable::printStackTrace);
        }
    }

    public void setSeenMessage(ChatMessage socketMessage) {
        mMessengerRepository.setMessageViewed(socketMessage.id)
                .subscribe(resultResponse -> {
                }, Throwable::printStackTrace);
    }

    /*ReplyEvent #yes#, #no#*/
    public void sendSendYesOnQuestion(ChatMessage chatMessage) {
        sendAnswer(chatMessage, "#yes#", 42);
    }

    public void sendSendNoOnQuestion(ChatMessage chatMessage) {
        sendAnswer(chatMessage, "#no#", 0);
    }

    /**
     * The answer and the result are sent together, and both must succeed before the first page is
     * reloaded and the list scrolls to the top.
     */
    private void sendAnswer(ChatMessage chatMessage, String text, int resultType) {
        Single.zip(
                mMessengerRepository.sendAnswerChatMessage(chatMessage.chatId, text, chatMessage.requestId),
                mMessengerRepository.setChatResult(chatMessage.id, resultType),
                (answerResponse, resultResponse) ->
                        "")
                .flatMap(res -> {
                    mOffset = 0;
                    needLoading = false;
                    mRecord = null;
                    return mChat != null ? mMessengerRepository
                            .getChatMessages(mChat.id, mOffset, LIMIT) : mMessengerRepository.getRequests(mRequest.id);
                })
                .map(this::prepareData)
                .compose(getProgressTransformer())
                .subscribe(messages -> {
                    messageSent = true;
                    getViewState().setData(messages, mLocalStorage.getUserData().userID);
                    getViewState().scrollToPosition(0);
                }, err -> {
                    getViewState().showError(err.getMessage());
                    err.printStackTrace();
                });
    }

    /**
     * These wrappers differ only in the result code they pass to sendResult; several actions share
     * a code, such as 2 for the delete variants and for declining geolocation.
     */
    public void sendSendDeleteOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 2, position);
    }

    public void sendSendSuspendOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 1, position);
    }

    public void sendSendLeaveOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 43, position);
    }

    public void sendSendDeleteFakeOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 2, position);
    }

    public void sendSendLeaveFakeOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 0, position);
    }

    public void sendSendAdminDeleteOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 2, position);
    }

    public void sendSendAdminParkOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 1, position);
    }

    public void sendSendDeleteCompanyOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 2, position);
    }

    public void sendSendSuspendCompanyOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 1, position);
    }

    public void sendSendRestoreCompanyOffer(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 0, position);
    }

    public void sendNewEmployeeWorks(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 1, position);
    }

    public void sendNewEmployeeDoesntWork(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 3, position);
    }

    public void sendNewEmployeeDoesntRecognize(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 2, position);
    }

    public void declineShareGeolocationClicked(ChatMessage chatMessage, int position) {
        sendResult(chatMessage, 2, position);
    }

    /**
     * Stores the message for checkResult. Without an attached route, the view is asked to check
     * permissions before a route can be created. With one, that route's id is shared straight
     * away.
     */
    public void shareGeolocationClicked(ChatMessage chatMessage, int position) {
        mGeolocationMessage = chatMessage;
        mGeolocationMessPosition = position;
        if(mGeolocationMessage.locationBroadcast == null) {
            getViewState().checkPermissions();
        } else {
            sendSystemData(mGeolocationMessage.locationBroadcast.id);
        }

    }

    /**
     * Updates only the one item at the given position with the server's returned message; nothing
     * is reloaded.
     */
    private void sendResult(ChatMessage chatMessage, int resultType, int position) {
        mMessengerRepository.setChatResultForAnswer(chatMessage.id, resultType)
                .compose(getProgressTransformer())
                .subscribe(message -> {
                    messageSent = true;
                    getViewState().updateDataInPosition(message, position);
                }, err -> {
                    getViewState().showError(err.getMessage());
                    err.printStackTrace();
                });
    }

    /**
     * The route is registered with oneTimeValue * 60 + followTimeValue, for example 2 and 30 give
     * 150. On success the first point is tracked, the tracking service is started, and the route
     * id is shared in the chat.
     */
    public void createRoute(int oneTimeValue, int followTimeValue) {
        mTrackingRepository.registerRoute(oneTimeValue * 60 + followTimeValue)
                .flatMap(routeResponse -> {
                    RouteData data = RouteData.createData(routeResponse, oneTimeValue, followTimeValue);
                    mCurrentRoute = data;
                    // The route is stored locally so checkAliveRouteAndMakeRequests finds it on
                    // later visits, and tracking starts once it is stored.
                    return mGeoLocationStorage.insertRouteData(data).toSingleDefault(data);
                })
                .compose(getProgressTransformer())
                .subscribe(data -> {
                    getViewState().trackFirstPoint();
                    getViewState().startTrackingService();
                    sendSystemData(data.routeID);
                }, err -> {
                    getViewState().showError(err.getMessage());
                });
    }

    /**
     * Shares the route with the chat's first participant, so it reads mChat and needs a chat
     * screen.
     */
    private void sendSystemData(long id) {
        mTrackingRepository.sendLocation(id, mChat.participants.get(0).user.id)
                .compose(getProgressTransformer())
                .subscribe(resultResponse -> {
                    checkResult(resultResponse);
                }, err -> {
                    getViewState().showError(err.getMessage());
                    err.printStackTrace();
                });
    }

    /**
     * When the share succeeds, the stored geolocation message is answered with result 1 and the
     * first page is reloaded; otherwise a generic error is shown.
     */
    private void checkResult(ResultResponse resultResponse) {
        if (resultResponse.result == Constants.RESULT_RESPONSE_OK) {

            mMessengerRepository.setChatResultForAnswer(mGeolocationMessage.id, 1)
                    .flatMap(message -> {
                        mOffset = 0;
                        needLoading = false;
                        mRecord = null;
                        return mMessengerRepository
                                .getChatMessages(mChat.id, mOffset, LIMIT);
                    })
                    .map(this::prepareData)
                    .compose(getProgressTransformer())
                    .subscribe(messages -> {
                        messageSent = true;
                        getViewState().setData(messages, mLocalStorage.getUserData().userID);
                        getViewState().scrollToPosition(0);
                    }, err -> {
                        getViewState().showError(err.getMessage());
                        err.printStackTrace();
                    });

        } else {
            getViewState().showError();
        }
    }

    /**
     * Each location is posted as its own PointsRequest holding one point for mCurrentRoute; post
     * errors are only printed.
     */
    public void sendLocation(Observable<Location> observableGeolocation) {
        mCompositeDisposable.add(observableGeolocation
                .subscribe(location -> {
                    PointsRequest request = new PointsRequest();
                    request.id = mCurrentRoute.routeID;
                    request.points.add(toArrayObjects(location));
                    mCompositeDisposable.add(mTrackingRepository
                            .sendPoints(mGson.toJson(request))
                            .subscribe(resultResponse -> {
                            }, Throwable::printStackTrace));
                }, Throwable::printStackTrace));
    }

    /**
     * The timestamp is the device's current time when the point is built, not the time stored in
     * the Location.
     */
    private Object[] toArrayObjects(Location location) {
        return new Object[]{
                location.getLatitude(),
                location.getLongitude(),
                DateUtils.getDateTimeFormatNormal().format(Calendar.getInstance().getTime())
        };
    }

    /**
     * Payment answers apply to mActionOffer with codes 1, 4 and 2, and all three reload the first
     * page through sendPaymentResult.
     */
    public void confirmPayment() {
        sendPaymentResult(mActionOffer, 1);
    }

    public void rejectPayment() {
        sendPaymentResult(mActionOffer, 4);
    }

    public void invalidatePayment() {
        sendPaymentResult(mActionOffer, 2);
    }

    private void sendPaymentResult(ChatMessage chatMessage, int resultType) {
        mMessengerRepository.setChatResultForAnswer(chatMessage.id, resultType)
                .flatMap(message -> {
                    mOffset = 0;
                    needLoading = false;
                    mRecord = null;
                    return mMessengerRepository
                            .getChatMessages(mChat.id, mOffset, LIMIT);
                })
                .map(this::prepareData)
                .compose(getProgressTransformer())
                .subscribe(messages -> {
                    messageSent = true;
                    getViewState().setData(messages, mLocalStorage.getUserData().userID);
                    getViewState().scrollToPosition(0);
                }, err -> {
                    getViewState().showError(err.getMessage());
                    err.printStackTrace();
                });
    }

    public void setAttachmentFile(ChatAttachment chatAttachment) {
        mChatAttachment = chatAttachment;
    }

    /**
     * Reuses a cached copy when a file named "<size>_<name>" exists in the target folder and its
     * length equals the attachment's fileSize. A missing folder, missing file or size mismatch
     * starts a new download.
     */
    public void downloadMessengerAttachmentFile(final String path) {
        File file = new File(StringsUtil.getFilePath(path));
        if (!file.exists()) {
            downloadFile(path);
        } else {
            File cachedFile = new File(file, getAttachmentFileName());
            if (!cachedFile.exists() || cachedFile.length() != mChatAttachment.fileSize) {
                downloadFile(path);
            } else {
                getViewState().showAlreadyDownloaded(cachedFile);
            }
        }
    }

    /**
     * Keeps only the last path segment of the name and prefixes the size: fileSize 2048 and name
     * "docs/report.pdf" give "2048_report.pdf". The size prefix keeps different files with the
     * same name apart.
     */
    private String getAttachmentFileName() {
        String originalName = new File(String.valueOf(mChatAttachment.originalFileName)).getName();
        return mChatAttachment.fileSize + "_" + originalName;
    }

    /**
     * Downloads through the chat id, or through the request's chatId, with the stored messenger
     * token. Disk writing runs on the io scheduler, and the saved file is remembered in attachFile
     * for getAttachFile.
     */
    private void downloadFile(final String path) {
        if (mChat != null) {
            mMessengerRepository
                    .downloadMessengerAttachmentFile(mChat.id, mChatAttachment.id, mLocalStorage.getMessengerToken())
                    .flatMap(responseBodyResponse -> saveToDiskRx(responseBodyResponse, path))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getOProgressTransformer())
                    .subscribe(file -> {
                                attachFile = file;
                                getViewState().showSuccessDownload(file);
                            },
                            err -> {
                                getViewState().showError(err.getMessage());
                                err.printStackTrace();
                            });
        } else if (mRequest != null) {
            mMessengerRepository.downloadMessengerAttachmentFile(mRequest.chatId, mChatAttachment.id, mLocalStorage.getMessengerToken())
                    .flatMap(responseBodyResponse -> saveToDiskRx(responseBodyResponse, path))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getOProgressTransformer())
                    .subscribe(file -> {
                                attachFile = file;
                                getViewState().showSuccessDownload(file);
                            },
                            err -> {
                                getViewState().showError(err.getMessage());
                                err.printStackTrace();
                            });
        }
    }

    /**
     * Creates the folder and file if needed, then copies the response body in 40,960-byte chunks,
     * emits the file and completes. contentLength is used only for the progress log.
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response, String path) {
        return Observable.create(emitter -> {
            try {
                File destinationFile;
                String fileName = getAttachmentFileName();

                File file = new File(StringsUtil.getFilePath(path));
                if (!file.exists()) {
                    file.mkdirs();
                }
                destinationFile = new File(file, fileName);

                if (!destinationFile.exists()) {
                    try {
                        destinationFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                byte[] fileReader = new byte[4096 * 10];

                long fileSize = response.body().contentLength();
                long fileSizeDownloaded = 0;

                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    inputStream = response.body().byteStream();
                    outputStream = new FileOutputStream(destinationFile);

                    while (true) {
                        int read = inputStream.read(fileReader);

                        if (read == -1) {
                            break;
                        }

                        outputStream.write(fileReader, 0, read);

                        fileSizeDownloaded += read;

                        Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                    }

                    emitter.onNext(destinationFile);
                    emitter.onComplete();
                    outputStream.flush();
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (IOException e) {
            }
        });
    }

    /**
     * Collects the positions of message, reply and request-offer items whose text, or quoted reply
     * text, contains the query regardless of case. With matches at [3, 10, 25] it scrolls to 3,
     * highlights it and shows 1 of 3. No matches shows 0 of 0.
     */
    public void findText(ArrayList<BaseDataHolder> items, String query) {
        mIndexesSearch = new ArrayList<>();
        //Search text
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getViewType() == ChatDetailsAdapter.ITEM_TYPE_REQUEST_OFFER ||
                        items.get(i).getViewType() == ChatDetailsAdapter.ITEM_TYPE_REPLY_TO_MESSAGE ||
                        items.get(i).getViewType() == ChatDetailsAdapter.ITEM_TYPE_MESSAGE) {
                    MessageDataHolder messageDataHolder = (MessageDataHolder) items.get(i);
                    if (messageDataHolder.mData.textSpanned != null && messageDataHolder.mData.textSpanned.toString().toLowerCase().contains(query.toLowerCase()) ||
                            (messageDataHolder.mData.replyToMessage != null && messageDataHolder.mData.replyToMessage.textSpanned != null &&
                                    messageDataHolder.mData.replyToMessage.textSpanned.toString().toLowerCase().contains(query.toLowerCase()))) {
                        mIndexesSearch.add(i);
                    }
                }
            }
        }

        if (!mIndexesSearch.isEmpty()) {
            mSearchText = query;
            getViewState().scrollToPosition(mIndexesSearch.get(0));
            getViewState().paintItem(mIndexesSearch.get(0), query);
            mCurrentPositionSearchText = 0;
            getViewState().setSearchTextResultSize(1, mIndexesSearch.size());
        } else {
            getViewState().setSearchTextResultSize(0, 0);
        }
    }

    /**
     * Moves to the next match, stopping at the last. It clears the highlight of the match before
     * it and shows a 1-based counter; from index 0 of [3, 10, 25] it goes to 10 and shows 2 of 3.
     */
    public void showNextUp() {
        if (mIndexesSearch != null && !mIndexesSearch.isEmpty()) {
            mCurrentPositionSearchText += 1;
            if (mCurrentPositionSearchText >= mIndexesSearch.size()) {
                mCurrentPositionSearchText = mIndexesSearch.size() - 1;
            }
            getViewState().scrollToPosition(mIndexesSearch.get(mCurrentPositionSearchText));
            if (mCurrentPositionSearchText > 0) {
                getViewState().paintItem(mIndexesSearch.get(mCurrentPositionSearchText - 1), "");
            }
            getViewState().paintItem(mIndexesSearch.get(mCurrentPositionSearchText), mSearchText);
            getViewState().setSearchTextResultSize(mCurrentPositionSearchText + 1, mIndexesSearch.size());
        }
    }

    /**
     * Moves back one match, stopping at the first, and clears the highlight of the match after it.
     */
    public void showNextDown() {
        if (mIndexesSearch != null && !mIndexesSearch.isEmpty()) {
            mCurrentPositionSearchText -= 1;
            if (mCurrentPositionSearchText <= 0) {
                mCurrentPositionSearchText = 0;
            }
            getViewState().scrollToPosition(mIndexesSearch.get(mCurrentPositionSearchText));
            if (mCurrentPositionSearchText + 1 < mIndexesSearch.size()) {
                getViewState().paintItem(mIndexesSearch.get(mCurrentPositionSearchText + 1), "");
            }
            getViewState().paintItem(mIndexesSearch.get(mCurrentPositionSearchText), mSearchText);
            getViewState().setSearchTextResultSize(mCurrentPositionSearchText + 1, mIndexesSearch.size());
        }
    }

    /**
     * Returns 0 when there are no matches.
     */
    public int getCurrentSearchedPosition() {
        if (mIndexesSearch != null && !mIndexesSearch.isEmpty()) {
            return mIndexesSearch.get(mCurrentPositionSearchText);
        } else {
            return 0;
        }
    }

    /**
     * Refreshes the socket token at once, then again one minute after each refresh, until
     * onDestroy disposes it.
     */
    public void setupSocketManager(SocketManager socketManager) {
        mCompositeDisposable.add(Single.just("")
                .repeatWhen(objectFlowable -> objectFlowable.delay(1, TimeUnit.MINUTES))
                .subscribe(s -> {
                    socketManager.refreshToken();
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
    }

    /**
     * receiveMessage ignores all socket events while this is false.
     */
    private boolean needConnection;

    public boolean isNeedConnection() {
        return needConnection;
    }

    public void setNeedConnection(boolean connect) {
        needConnection = connect;
    }

    /**
     * Socket payloads are [event name, JSON body]. Most events act only when the body's chat id
     * matches this chat or this request's chat. Typing events match a request by requestId
     * instead.
     */
    public void receiveMessage(JSONArray objects) throws JSONException {

        if (!isNeedConnection()) return;
        String event = objects.get(0).toString();
        switch (event) {
            case "NEW_MESSAGE":
            case "SYSTEM_MESSAGE_CREATED":
            case "ADVERTISEMENT_MESSAGE_CREATED":
                ChatMessage chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);

                if ((mChat != null && chatMessage.chatId == mChat.id) ||
                        (mRequest != null && chatMessage.chatId == mRequest.chatId)) {

                    if (chatMessage.fromUserId == mLocalStorage.getUserData().userID) {
                        chatMessage.editable = true;
                    }
                    // Each matching new message is marked viewed on the server, and the thread is
                    // marked seen while the screen is not seen.
                    setSeenMessage(chatMessage);
                    checkSeen();
                    if (!isSeen) {
                        if (lastMsgID != chatMessage.id) addNewMessage(chatMessage);
                    } else {
                        setNewMessageAndCheckUpdated(chatMessage);
                    }
                    lastMsgID = chatMessage.id;
                }

                // Set for any such event, whatever its chat; USER_STOPPED_TYPING skips
                // minusEditMessPosition once it is true.
                checkNewMess = true;
                break;
            // Cargo-bot events update the list without a chat id check.
            case "CARGO_BOT_MESSAGE_CREATED":

                chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);

                getViewState().updateData(getData(chatMessage));

                break;

            case "MESSAGE_RECEIVED":
                System.out.println("receiveMessageыы" + "  MESSAGE_RECEIVED_EVENT");

                chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);

                if ((mChat != null && chatMessage.chatId == mChat.id) ||
                        (mRequest != null && chatMessage.chatId == mRequest.chatId)) {

                    // Attachments go to a separate update call; other messages are marked viewed
                    // and editable before they replace their item.
                    if ("attachment".equals(chatMessage.type)) {
                        getViewState().updateAttachments(getData(chatMessage));
                    } else {
                        chatMessage.viewed = true;
                        chatMessage.editable = true;
                        getViewState().updateData(getData(chatMessage));

                    }

                }

                break;
            case "SYSTEM_MESSAGE_SELECTED_CHOICE":

                chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);
                if ((mChat != null && chatMessage.chatId == mChat.id) ||
                        (mRequest != null && chatMessage.chatId == mRequest.chatId)) {

                    chatMessage.received = true;

                    // Choices on systemType 19 messages are fetched again by id, and the fetched
                    // copy is added; other choices update the item directly.
                    if (chatMessage.systemType == 19) {
                        getChatMessageById(chatMessage);
                    }else {
                        getViewState().updateData(getData(chatMessage));
                    }
                }

                break;
            case "SYSTEM_MESSAGE_MASS_SELECTED_CHOICE":
                chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);
                if ((mChat != null && chatMessage.chatId == mChat.id) ||
                        (mRequest != null && chatMessage.chatId == mRequest.chatId)) {
                    getViewState().updateData(getData(chatMessage));
                }
                break;
            case "USER_ONLINE":
            case "USER_OFFLINE":
                MessengerEventsObject messengerEventsObject = mGson.fromJson(objects.get(1).toString(), MessengerEventsObject.class);
                if ((mChat != null && messengerEventsObject.userId == mChat.participants.get(0).userId) ||
                        (mRequest != null && messengerEventsObject.userId == mRequest.participants.get(0).userId)) {
                    if (messengerEventsObject.lastTimeOnline != null) {
                        getViewState().setLastOnlineText(
                                messengerEventsObject.lastTimeOnline.time
                        );
                        if (messengerEventsObject.lastTimeOnline.isOnline) {
                            getViewState().setOnlineIcon(R.drawable.bg_online);
                            getViewState().showIsOnlineText();
                        } else {
                            getViewState().setOnlineIcon(R.drawable.bg_offline);
                        }
                    }
                }
                break;
            // Shows copies of the user's own messages sent from elsewhere, but only when this
            // screen has not just sent one. messageSent is cleared 200 ms after every such event,
            // whether or not the message was shown.
            case "SYNC_SENT_MESSAGE":
                if (!messageSent) {
                    chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);
                    if (((mChat != null && chatMessage.chatId == mChat.id) ||
                            (mRequest != null && chatMessage.chatId == mRequest.chatId))) {
                        if (chatMessage.fromUserId == mLocalStorage.getUserData().userID) {
                            chatMessage.editable = true;
                            if (!chatMessage.wasAddedToTheMessage) {
                                getViewState().addNewData(getData(chatMessage));
                            } else {
                                getViewState().updateData(getData(chatMessage));
                            }
                        }
                    }
                }
                new CountDownTimer(200, 200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        messageSent = false;
                        cancel();
                    }
                }.start();
                break;
            case "MESSAGE_WAS_EDITED":
                chatMessage = mGson.fromJson(objects.get(1).toString(), ChatMessage.class);
                if ((mChat != null && chatMessage.chatId == mChat.id) ||
                        (mRequest != null && chatMessage.chatId == mRequest.chatId)) {
                    chatMessage.edited = true;
                    getViewState().updateData(getData(chatMessage));
                }

                break;
            // The typing row shifts list positions by one, so the edit position moves up once per
            // typing start. The paired flags allow one increment and one decrement in turn.
            case "USER_STARTED_TYPING":
                messengerEventsObject = mGson.fromJson(objects.get(1).toString(), MessengerEventsObject.class);
                if ((mChat != null && messengerEventsObject.chatId == mChat.id) ||
                        (mRequest != null && messengerEventsObject.requestId == mRequest.id)) {
                    getViewState().setTypingItemVisibility(true);
                    plusEditMessPosition();
                    checkDecrementMessEdit = false;
                }
                break;
            case "USER_STOPPED_TYPING":
                messengerEventsObject = mGson.fromJson(objects.get(1).toString(), MessengerEventsObject.class);
                if ((mChat != null && messengerEventsObject.chatId == mChat.id) ||
                        (mRequest != null && messengerEventsObject.requestId == mRequest.id)) {
                    getViewState().setTypingItemVisibility(false);
                    if (!checkNewMess) {
                        minusEditMessPosition();
                    }
                    checkIncrementMessEdit = false;
                }
                break;
            case "MESSAGES_VIEWED":
                ChatIdObject chatIdObject = mGson.fromJson(objects.get(1).toString(), ChatIdObject.class);
                if ((mChat != null && chatIdObject.chatId == mChat.id) ||
                        (mRequest != null && chatIdObject.chatId == mRequest.chatId)) {
                    getViewState().updateAllMessagesAsViewed();
                }
                break;
        }

    }


    private boolean checkIncrementMessEdit;
    private boolean checkDecrementMessEdit;
    private boolean checkNewMess;

    /**
     * Index that sendRequest scrolls to after the first page, set by prepareData.
     */
    private int viewedMessagePos = 0;

    private void plusEditMessPosition() {
        if (!checkIncrementMessEdit) {
            mEditMessPosition++;
            checkIncrementMessEdit = true;
            Log.d("mEditMessPosition", "++sendEditedMessage " + mEditMessPosition);
        }
    }

    private void minusEditMessPosition() {
        if (!checkDecrementMessEdit) {
            mEditMessPosition--;
            checkDecrementMessEdit = true;
            Log.d("mEditMessPosition", "--sendEditedMessage " + mEditMessPosition);

        }
    }

    /**
     * Messages with systemType 5 or 19 are fetched again by id and that copy is added; others are
     * added as received.
     */
    private void addNewMessage(ChatMessage chatMessage) {
        if(chatMessage.systemType != 5 &&
                chatMessage.systemType != 19) {
            getViewState().addNewData(getData(chatMessage));
        }else{
            getChatMessageById(chatMessage);
        }
    }

    /**
     * While seen, the first new message is added and later ones update the list. Systemtypes 5 and
     * 19 are fetched again as in addNewMessage.
     */
    private void setNewMessageAndCheckUpdated(ChatMessage chatMessage) {
        if(chatMessage.systemType != 5 &&
                chatMessage.systemType != 19) {
            if (checkIsNewMessageAdded) {
                getViewState().updateData(getData(chatMessage));
            } else {
                checkIsNewMessageAdded = true;
                getViewState().addNewData(getData(chatMessage));
            }
        }else {
            getChatMessageById(chatMessage);
        }
    }

    /**
     * Adds the fetched message as a new item; errors are only logged.
     */
    private void getChatMessageById(ChatMessage chatMessage) {
        mMessengerRepository.getChatMessage(chatMessage.id)
                .subscribe(message -> {
                    getViewState().addNewData(getData(message));
                }, err -> {
                    Log.e("getChatMessage", err.getMessage());
                });
    }

    /**
     * Replaces the item at the given position with the fetched message.
     */
    public void checkChatMessageById(ChatMessage chatMessage, int position) {
        mMessengerRepository.getChatMessage(chatMessage.id)
                .subscribe(message -> {
                    System.out.println("ITEM_TYPE_REQUEST_OFFER " + mGson.toJson(message));

                    getViewState().updateDataInPosition(message, position);
                }, err -> {
                    Log.e("getChatMessage", err.getMessage());
                });
    }

    /**
     * Maps each '~' placeholder index in the input text to its smile code and loaded image.
     * TreeMap keeps keys ascending, so shifting and span building walk the text from left to
     * right.
     */
    private TreeMap<Integer, Pair<String, Drawable>> smilesCapacity;

    public TreeMap<Integer, Pair<String, Drawable>> getSmilesCapacity() {
        return smilesCapacity;
    }

    /**
     * Overwrites any smile already at that index.
     */
    public void putSmilesCapacity(int position, Pair <String, Drawable> pair) {
        smilesCapacity.put(position, pair);
    }

    private int messageCursorPosition;

    public void setMessageCursorPosition(int messageCursorPosition) {
        this.messageCursorPosition = messageCursorPosition;
    }

    /**
     * Marked volatile, so a value written on one thread is seen by reads on others; true from the
     * start of addSmilesOnText until its result or error arrives.
     */
    private volatile boolean isSmilesAdd;

    public void setIsSmilesAdd(boolean isSmilesAdd) {
        this.isSmilesAdd = isSmilesAdd;
    }

    public boolean isSmilesAdd() {
        return isSmilesAdd;
    }

    private int previousLength;

    public void saveSmile(String smileCode, String smileUrl) {
        mLocalStorage.saveRecentSmiles(smileCode, smileUrl);
    }

    /**
     * Saves the smile as recent with its colons removed, loads a 50x50 image, and puts it at the
     * cursor. A smile already at that spot pushes the later ones right, and isSmileShifted stops
     * the text watcher from shifting them again. For "ab" with cursor 1 the text becomes "a~b",
     * the smile sits at key 1, and the cursor lands at 2.
     */
    public void addSmilesOnText(String smileCode, String smileUrl, String editTextValue, int cursorPosition) {
        saveSmile(smileCode.replace(":", ""), smileUrl);
        isSmilesAdd = true;
        messageCursorPosition = cursorPosition;
        // Glide's blocking get() must not run on the main thread. The map updates run on the main
        // thread, like the text watcher's, so they do not interleave.
        Single.fromCallable(() -> Glide.with(CargoApplication.getContext())
                .asDrawable()
                .load(smileUrl)
                .submit(50, 50)
                .get())
                .observeOn(AndroidSchedulers.mainThread())
                .map(smile -> {
                    smile.setBounds(0, 0, 50, 50);

                    if (smilesCapacity.containsKey(messageCursorPosition)) {
                        smilesShifted(messageCursorPosition, true);
                        isSmileShifted = true;
                    }
                    putSmilesCapacity(messageCursorPosition, new Pair<>(smileCode, smile));
                    return smilesCapacity;
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    SpannableStringBuilder builder = new SpannableStringBuilder(editTextValue);


                    // A cursor inside the text inserts the placeholder there; a cursor at or past
                    // the end appends it.
                    if (builder.length() != messageCursorPosition) {
                        if (builder.length() >= messageCursorPosition) {
                            builder.insert(messageCursorPosition, String.valueOf('~'));
                        } else builder.append('~');
                    } else builder.append('~');

                    for (Map.Entry<Integer, Pair<String, Drawable>> entry : s.entrySet()) {
                        int position = entry.getKey();
                        Pair<String, Drawable> value = entry.getValue();

                        // Spans are set only for keys inside the new text, so a stale key past the
                        // end is skipped.
                        if (position < builder.length()) {
                            builder.setSpan(new ImageSpan(value.second), position, position + 1, 0);
                        }
                    }

                    sendMessage(builder);
                    isSmilesAdd = false;
                }, err -> {
                    isSmilesAdd = false;
                    err.printStackTrace();
                });
    }

    /**
     * Moves every key at or after cursorPosition by one, right when flag is true and left when
     * false, leaving earlier keys alone. Keys {2, 5} with cursor 3 become {2, 6} or {2, 4}. An
     * empty map is left as it is.
     */
    public void smilesShifted(int cursorPosition, boolean flag) {
        TreeMap<Integer, Pair<String, Drawable>> map = new TreeMap<>();
        for (Map.Entry<Integer, Pair<String, Drawable>> entry : smilesCapacity.entrySet()) {
            if (entry.getKey() >= cursorPosition) {
                if (flag) {
                    map.put(entry.getKey() + 1, entry.getValue());
                } else {
                    map.put(entry.getKey() - 1, entry.getValue());
                }
            } else map.put(entry.getKey(), entry.getValue());
        }

        if (!map.isEmpty()) {
            smilesCapacity.clear();
            smilesCapacity.putAll(map);
        }
    }


    /**
     * Only pushes the rebuilt text to the input, with the cursor just after the new placeholder;
     * nothing is sent to the server.
     */
    private void sendMessage(SpannableStringBuilder stringBuilder) {
        getViewState().setMessageText(stringBuilder, messageCursorPosition + 1);
    }

    /**
     * Every key must lie inside text, because setSpan throws for a range outside the builder.
     */
    public void setMessageText(String text, int cursorPosition) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Map.Entry<Integer, Pair<String, Drawable>> entry : smilesCapacity.entrySet()) {
            int position = entry.getKey();
            Pair<String, Drawable> value = entry.getValue();
            builder.setSpan(new ImageSpan(value.second), position, position + 1, 0);
        }
        getViewState().setMessageText(builder, cursorPosition);
    }

    /**
     * The last file saved by downloadFile; null until a download succeeds.
     */
    public File getAttachFile() {
        return attachFile;
    }

    /**
     * Fetches the company's import URL for the record and opens it with the company name from the
     * record's user.
     */
    public void openImportCompany(ChatRecord record) {
        mOfferRepository.getUserOffers(record.id)
                .compose(getProgressTransformer())
                .subscribe(importCompanyUrlResponse -> {
                    getViewState().openImportCompany(importCompanyUrlResponse.url, record.mUser.company.name);
                }, err -> {
                    getViewState().showError(err.getMessage());
                });
    }
}
