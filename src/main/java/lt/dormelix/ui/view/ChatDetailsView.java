/*
 * Declares the chat-details view contract: the calls a presenter makes to fill the message list,
 * header, input field and dialogs and to trigger tracking steps. ChatDetailsView$$State implements
 * this interface by turning each call into a queued command, so a method added here must also be
 * implemented there.
 */
package lt.dormelix.ui.view;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * The error, toast, loading and keyboard calls that the state class also forwards are inherited
 * through BaseView.
 */
public interface ChatDetailsView extends BaseView {

    void setData(ArrayList<BaseDataHolder> data, long userId);

    void setUserDefaultAvatar(String name);

    void setImageAvatar(String avatar_url);

    void setUserName(String name);

    void setLastOnlineText(String name);

    void setCompanyName(String name);

    void setOnlineIcon(int resId);

    void showIsOnlineText();

    void hideCommentBlock();

    void setFavoriteIcon(int resId);

    void hideActionMenu();

    void updateMenu(ChatMessage chat, int position);

    void showBetDialog(String[] values, int currency, long price);

    void showTextInputDialog(String myNotes);

    void addData(ArrayList<BaseDataHolder> response);

    void addNewData(ArrayList<BaseDataHolder> response);

    void showAlreadyDownloaded(File file);

    void updateDataInPosition(ChatMessage data, int position);

    void scrollToPosition(int position);

    void scrollToViewedPosition(int position);

    /**
     * Boolean is boxed, so null is a legal argument here.
     */
    void changeIcons(Boolean enabled);

    void clearInput();

    void setupOfferView(ChatRecord offer, String sellerPrefix);

    void initFilesView(String filterValue);

    void downloadedCompleted();

    void openDetails(String forwardedMessageId);

    void setSearchTextResultSize(int current, int size);

    void setTypingItemVisibility(boolean visible);

    void updateData(ArrayList<BaseDataHolder> data);

    void updateAttachments(ArrayList<BaseDataHolder> data);

    void showSuccessDialog(boolean added);

    void hideFavoriteIcon();

    void paintItem(int position, String text);

    void showSuccessDownload(File file);

    void startTrackingService();

    void checkPermissions();

    void showAliveForeground();

    void trackFirstPoint();

    /**
     * The three setMessageText overloads differ only in argument types; the compiler picks one per
     * call site, and the state class records each in its own command class.
     */
    void setMessageText(SpannableString text);

    void setCursorPosition();

    void setMessageTextSmiles(SpannableStringBuilder ssb);

    void threadSleep(long millis);

    void setMessageText(SpannableStringBuilder ssb, int messagePoss);

    void setMessageText(String text);

    void setMessageButtonSendVisibility(boolean visible);

    void updateAllMessagesAsViewed();

    void hideActionBottomMenu();

    void sendSmilesAnalytics();

    void openImportCompany(final String avatarUrl, final String companyName);
}
