/*
 * Records each call made on the chat-details view as a command object and forwards it to the views
 * attached right now, so that a view attaching later can be brought up to date. Every interface
 * method takes the same path. It builds a command holding the arguments and hands it to
 * mViewCommands.beforeApply, where the command's strategy may queue it. It then calls the same
 * method on each view in mViews, and calls afterApply only if at least one view was reached. Each
 * command's apply repeats the call with its stored fields, which is how Moxy replays queued
 * commands to a view when it attaches. All commands use AddToEndStrategy except the no-argument
 * showLoadingIndicator, which uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * MvpViewState supplies mViews, the set of attached views, and mViewCommands, the one queue that
 * every method here writes to. This class only adds the command types and the forwarding loops.
 * Because the queue is shared, a newly attached view receives queued commands in the order the
 * presenter made the calls, with skipped commands left out.
 */
public class ChatDetailsView$$State extends MvpViewState<lt.dormelix.ui.view.ChatDetailsView> implements lt.dormelix.ui.view.ChatDetailsView
{

    /**
     * The command is built and passed to beforeApply before mViews is checked. So with no view
     * attached the call is not lost: it is held in the queue for replay, and afterApply is not
     * reached. With two views attached, both receive setData with the same list and userId in
     * turn, and afterApply then runs once.
     */
    @Override
    public void setData( ArrayList<BaseDataHolder> data,  long userId) 
    {
        SetDataCommand command = new SetDataCommand(data, userId);
        mViewCommands.beforeApply(command);
        
        // A null set and an empty set lead to the same result: nothing is forwarded and afterApply
        // is skipped, so the command exists only in the queue that beforeApply filled.
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setData(data, userId);
            }

            // afterApply lets the strategy act once the views have run the command. For
            // AddToEndStrategy it changes nothing, so the command stays queued and is replayed on
            // every later attach.
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Captures one setData call so it can be repeated on another view later. The constructor
     * stores the list reference rather than a copy. If the caller later adds to or clears that
     * ArrayList, a replay passes the changed contents.
     */
    public class SetDataCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ArrayList<BaseDataHolder> data;
        /**
         * Holds the userId argument under the name userID; apply passes it back as the second
         * argument, so both names refer to the same value.
         */
        public final  long userID;

        SetDataCommand( ArrayList<BaseDataHolder> data,  long userId)
            {
                // The tag "setData" is what tag-aware strategies use to find earlier commands of
                // the same kind, but AddToEndStrategy ignores it and simply appends. Three setData
                // calls therefore leave three SetDataCommand entries, and a new view receives all
                // three in order.
                super("setData", AddToEndStrategy.class);
                this.data = data;
                this.userID = userId;

            }

        /**
         * Repeats the stored call on the view Moxy passes in. It runs once for each queued copy
         * every time a view attaches, not just once overall.
         */
        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setData(data, userID);
        }
    }

    /**
     * Follows the same queue-then-forward path with a single String. A null name is stored and
     * forwarded unchanged, because nothing here inspects the value.
     */
    @Override
    public void setUserDefaultAvatar( String name) 
    {
        SetUserDefaultAvatarCommand command = new SetUserDefaultAvatarCommand(name);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setUserDefaultAvatar(name);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Holds the name for replay; apply returns it to setUserDefaultAvatar on whichever view is
     * being restored.
     */
    public class SetUserDefaultAvatarCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String name;

        SetUserDefaultAvatarCommand( String name)
            {
                super("setUserDefaultAvatar", AddToEndStrategy.class);
                this.name = name;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setUserDefaultAvatar(name);
        }
    }

    /**
     * setImageAvatar and setUserDefaultAvatar both append to the same queue. A view attached after
     * both calls receives them in the order the presenter made them, so the later of the two is
     * applied last.
     */
    @Override
    public void setImageAvatar( String avatar_url) 
    {
        SetImageAvatarCommand command = new SetImageAvatarCommand(avatar_url);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setImageAvatar(avatar_url);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetImageAvatarCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        /**
         * Stores the avatar_url argument under the name url; apply hands the same string back to
         * setImageAvatar.
         */
        public final  String url;

        SetImageAvatarCommand( String avatar_url)
            {
                super("setImageAvatar", AddToEndStrategy.class);
                this.url = avatar_url;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setImageAvatar(url);
        }
    }

    /**
     * Each call adds an entry that this class never removes. Renaming five times leaves five
     * SetUserNameCommand entries, so an attaching view receives setUserName five times, ending
     * with the last value passed.
     */
    @Override
    public void setUserName( String name) 
    {
        SetUserNameCommand command = new SetUserNameCommand(name);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setUserName(name);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetUserNameCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String name;

        SetUserNameCommand( String name)
            {
                super("setUserName", AddToEndStrategy.class);
                this.name = name;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setUserName(name);
        }
    }

    /**
     * The string is stored as given in the command's name field and forwarded without change, both
     * now and on every replay.
     */
    @Override
    public void setLastOnlineText( String name) 
    {
        SetLastOnlineTextCommand command = new SetLastOnlineTextCommand(name);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setLastOnlineText(name);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetLastOnlineTextCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String name;

        SetLastOnlineTextCommand( String name)
            {
                super("setLastOnlineText", AddToEndStrategy.class);
                this.name = name;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setLastOnlineText(name);
        }
    }

    /**
     * Queued like the other header setters, so after a restore the company name call is applied in
     * its original position relative to setUserName and setLastOnlineText.
     */
    @Override
    public void setCompanyName( String name) 
    {
        SetCompanyNameCommand command = new SetCompanyNameCommand(name);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setCompanyName(name);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetCompanyNameCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String name;

        SetCompanyNameCommand( String name)
            {
                super("setCompanyName", AddToEndStrategy.class);
                this.name = name;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setCompanyName(name);
        }
    }

    /**
     * The int is passed through untouched. This class does not check that it names a real
     * resource, so whatever the caller passes, including 0, is forwarded now and again on replay.
     */
    @Override
    public void setOnlineIcon( int resId) 
    {
        SetOnlineIconCommand command = new SetOnlineIconCommand(resId);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setOnlineIcon(resId);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetOnlineIconCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int resId;

        SetOnlineIconCommand( int resId)
            {
                super("setOnlineIcon", AddToEndStrategy.class);
                this.resId = resId;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setOnlineIcon(resId);
        }
    }

    /**
     * Argument-free commands carry no fields, so a queued ShowIsOnlineTextCommand replays exactly
     * the same call no matter when the view attaches.
     */
    @Override
    public void showIsOnlineText() 
    {
        ShowIsOnlineTextCommand command = new ShowIsOnlineTextCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showIsOnlineText();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowIsOnlineTextCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        ShowIsOnlineTextCommand()
            {
                super("showIsOnlineText", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showIsOnlineText();
        }
    }

    /**
     * Also replayed on every later attach, so a view created after this call receives
     * hideCommentBlock during restore.
     */
    @Override
    public void hideCommentBlock() 
    {
        HideCommentBlockCommand command = new HideCommentBlockCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.hideCommentBlock();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideCommentBlockCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        HideCommentBlockCommand()
            {
                super("hideCommentBlock", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.hideCommentBlock();
        }
    }

    /**
     * setFavoriteIcon and hideFavoriteIcon append to the same queue and keep their relative order.
     * A set followed by a hide replays as a set followed by a hide, and two sets with different
     * ids replay as two sets.
     */
    @Override
    public void setFavoriteIcon( int resId) 
    {
        SetFavoriteIconCommand command = new SetFavoriteIconCommand(resId);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setFavoriteIcon(resId);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetFavoriteIconCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int resId;

        SetFavoriteIconCommand( int resId)
            {
                super("setFavoriteIcon", AddToEndStrategy.class);
                this.resId = resId;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setFavoriteIcon(resId);
        }
    }

    /**
     * Kept distinct from hideActionBottomMenu by its own command class and tag. Both append, so
     * their order is preserved on replay.
     */
    @Override
    public void hideActionMenu() 
    {
        HideActionMenuCommand command = new HideActionMenuCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.hideActionMenu();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideActionMenuCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        HideActionMenuCommand()
            {
                super("hideActionMenu", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.hideActionMenu();
        }
    }

    /**
     * The command keeps the ChatMessage object itself together with the position. On replay, the
     * view receives that same object as it is at that moment, including any changes made to it
     * after the call.
     */
    @Override
    public void updateMenu( ChatMessage chat,  int position) 
    {
        UpdateMenuCommand command = new UpdateMenuCommand(chat, position);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.updateMenu(chat, position);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Stores the chat argument as mActionOffer and the position as mActionPosition; apply sends
     * them back in that order.
     */
    public class UpdateMenuCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ChatMessage mActionOffer;
        public final  int mActionPosition;

        UpdateMenuCommand( ChatMessage chat,  int position)
            {
                super("updateMenu", AddToEndStrategy.class);
                this.mActionOffer = chat;
                this.mActionPosition = position;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.updateMenu(mActionOffer, mActionPosition);
        }
    }

    /**
     * Stores the values array by reference, so changing an element of that array after the call
     * changes what a replay passes. For example, with currency 2 and price 1500, an attaching view
     * receives showBetDialog(values, 2, 1500), just as the first view did.
     */
    @Override
    public void showBetDialog( String[] values,  int currency,  long price) 
    {
        ShowBetDialogCommand command = new ShowBetDialogCommand(values, currency, price);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showBetDialog(values, currency, price);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowBetDialogCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String[] values;
        public final  int currency;
        public final  long price;

        ShowBetDialogCommand( String[] values,  int currency,  long price)
            {
                super("showBetDialog", AddToEndStrategy.class);
                this.values = values;
                this.currency = currency;
                this.price = price;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showBetDialog(values, currency, price);
        }
    }

    /**
     * Dialog requests are queued like state changes. A view that attaches after this call is asked
     * to show the text input dialog again during restore, with the same myNotes string.
     */
    @Override
    public void showTextInputDialog( String myNotes) 
    {
        ShowTextInputDialogCommand command = new ShowTextInputDialogCommand(myNotes);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showTextInputDialog(myNotes);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowTextInputDialogCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String myNotes;

        ShowTextInputDialogCommand( String myNotes)
            {
                super("showTextInputDialog", AddToEndStrategy.class);
                this.myNotes = myNotes;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showTextInputDialog(myNotes);
        }
    }

    /**
     * Each call is replayed separately rather than merged. addData with three items followed by
     * addData with two replays as two calls, three items and then two, placed after any earlier
     * setData still in the queue.
     */
    @Override
    public void addData( ArrayList<BaseDataHolder> response) 
    {
        AddDataCommand command = new AddDataCommand(response);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.addData(response);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class AddDataCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ArrayList<BaseDataHolder> response;

        AddDataCommand( ArrayList<BaseDataHolder> response)
            {
                super("addData", AddToEndStrategy.class);
                this.response = response;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.addData(response);
        }
    }

    /**
     * Kept separate from addData under its own tag. Both append, so interleaved addData and
     * addNewData calls replay in their original order.
     */
    @Override
    public void addNewData( ArrayList<BaseDataHolder> response) 
    {
        AddNewDataCommand command = new AddNewDataCommand(response);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.addNewData(response);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class AddNewDataCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ArrayList<BaseDataHolder> response;

        AddNewDataCommand( ArrayList<BaseDataHolder> response)
            {
                super("addNewData", AddToEndStrategy.class);
                this.response = response;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.addNewData(response);
        }
    }

    /**
     * Holds the File reference as given. A File only names a path, so the replay passes the same
     * path whether or not the file still exists then.
     */
    @Override
    public void showAlreadyDownloaded( File file) 
    {
        ShowAlreadyDownloadedCommand command = new ShowAlreadyDownloadedCommand(file);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showAlreadyDownloaded(file);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowAlreadyDownloadedCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  File file;

        ShowAlreadyDownloadedCommand( File file)
            {
                super("showAlreadyDownloaded", AddToEndStrategy.class);
                this.file = file;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showAlreadyDownloaded(file);
        }
    }

    /**
     * The position is the int value at call time, and nothing here adjusts it.
     * updateDataInPosition(msg, 4) replays as index 4 at its place in the queue, even if
     * addNewData calls after it change the list.
     */
    @Override
    public void updateDataInPosition( ChatMessage data,  int position) 
    {
        UpdateDataInPositionCommand command = new UpdateDataInPositionCommand(data, position);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.updateDataInPosition(data, position);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class UpdateDataInPositionCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ChatMessage data;
        public final  int position;

        UpdateDataInPositionCommand( ChatMessage data,  int position)
            {
                super("updateDataInPosition", AddToEndStrategy.class);
                this.data = data;
                this.position = position;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.updateDataInPosition(data, position);
        }
    }

    /**
     * Ten scroll calls leave ten queued commands. A view attached afterwards receives
     * scrollToPosition ten times in order, ending at the last position passed.
     */
    @Override
    public void scrollToPosition( int i) 
    {
        ScrollToPositionCommand command = new ScrollToPositionCommand(i);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.scrollToPosition(i);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Stores the argument, called i in the caller, as position; apply passes it back unchanged.
     */
    public class ScrollToPositionCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int position;

        ScrollToPositionCommand( int position)
            {
                super("scrollToPosition", AddToEndStrategy.class);
                this.position = position;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.scrollToPosition(position);
        }
    }

    /**
     * Uses a tag separate from scrollToPosition. Both append, so whichever scroll call came last
     * in the queue is also applied last on replay.
     */
    @Override
    public void scrollToViewedPosition( int i) 
    {
        ScrollToViewedPositionCommand command = new ScrollToViewedPositionCommand(i);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.scrollToViewedPosition(i);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ScrollToViewedPositionCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int position;

        ScrollToViewedPositionCommand( int position)
            {
                super("scrollToViewedPosition", AddToEndStrategy.class);
                this.position = position;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.scrollToViewedPosition(position);
        }
    }

    /**
     * Takes a boxed Boolean, so null is a possible value. It is stored and forwarded as null, and
     * this class never unboxes it.
     */
    @Override
    public void changeIcons( Boolean enabled) 
    {
        ChangeIconsCommand command = new ChangeIconsCommand(enabled);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.changeIcons(enabled);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Holds the enabled argument under the name aBoolean.
     */
    public class ChangeIconsCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  Boolean aBoolean;

        ChangeIconsCommand( Boolean enabled)
            {
                super("changeIcons", AddToEndStrategy.class);
                this.aBoolean = enabled;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.changeIcons(aBoolean);
        }
    }

    /**
     * Carries no data. Each queued copy calls clearInput again on replay, in its place relative to
     * the setMessageText calls around it.
     */
    @Override
    public void clearInput() 
    {
        ClearInputCommand command = new ClearInputCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.clearInput();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ClearInputCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        ClearInputCommand()
            {
                super("clearInput", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.clearInput();
        }
    }

    /**
     * Stores the ChatRecord reference and the sellerPrefix string. apply passes them back through
     * the fields mOffer and templatePhrase, in that order.
     */
    @Override
    public void setupOfferView( ChatRecord offer,  String sellerPrefix) 
    {
        SetupOfferViewCommand command = new SetupOfferViewCommand(offer, sellerPrefix);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setupOfferView(offer, sellerPrefix);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The ChatRecord is held by reference, so a replay sees that object's state at replay time,
     * not a snapshot taken when the call was made.
     */
    public class SetupOfferViewCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ChatRecord mOffer;
        public final  String templatePhrase;

        SetupOfferViewCommand( ChatRecord offer,  String sellerPrefix)
            {
                super("setupOfferView", AddToEndStrategy.class);
                this.mOffer = offer;
                this.templatePhrase = sellerPrefix;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setupOfferView(mOffer, templatePhrase);
        }
    }

    /**
     * The filterValue argument is kept in a field called fileName and handed back unchanged to
     * initFilesView.
     */
    @Override
    public void initFilesView( String filterValue) 
    {
        InitFilesViewCommand command = new InitFilesViewCommand(filterValue);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.initFilesView(filterValue);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class InitFilesViewCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String fileName;

        InitFilesViewCommand( String filterValue)
            {
                super("initFilesView", AddToEndStrategy.class);
                this.fileName = filterValue;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.initFilesView(fileName);
        }
    }

    /**
     * Repeated on each attach like the other no-argument commands, since AddToEndStrategy keeps it
     * in the queue.
     */
    @Override
    public void downloadedCompleted() 
    {
        DownloadedCompletedCommand command = new DownloadedCompletedCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.downloadedCompleted();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class DownloadedCompletedCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        DownloadedCompletedCommand()
            {
                super("downloadedCompleted", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.downloadedCompleted();
        }
    }

    /**
     * The forwardedMessageId string is stored in the field chat; on replay, openDetails receives
     * that same id again.
     */
    @Override
    public void openDetails( String forwardedMessageId) 
    {
        OpenDetailsCommand command = new OpenDetailsCommand(forwardedMessageId);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.openDetails(forwardedMessageId);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class OpenDetailsCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String chat;

        OpenDetailsCommand( String forwardedMessageId)
            {
                super("openDetails", AddToEndStrategy.class);
                this.chat = forwardedMessageId;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.openDetails(chat);
        }
    }

    /**
     * Two ints are kept in a fixed order: i is stored as current and size stays size.
     * setSearchTextResultSize(2, 7) is stored as current 2, size 7 and replayed as (2, 7); no
     * range check ties current to size here.
     */
    @Override
    public void setSearchTextResultSize( int i,  int size) 
    {
        SetSearchTextResultSizeCommand command = new SetSearchTextResultSizeCommand(i, size);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setSearchTextResultSize(i, size);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetSearchTextResultSizeCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int current;
        public final  int size;

        SetSearchTextResultSizeCommand( int i,  int size)
            {
                super("setSearchTextResultSize", AddToEndStrategy.class);
                this.current = i;
                this.size = size;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setSearchTextResultSize(current, size);
        }
    }

    /**
     * A primitive boolean, stored as enabled. Calling with true and then false queues two
     * commands, and a new view receives both, ending with false.
     */
    @Override
    public void setTypingItemVisibility( boolean b) 
    {
        SetTypingItemVisibilityCommand command = new SetTypingItemVisibilityCommand(b);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setTypingItemVisibility(b);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetTypingItemVisibilityCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  boolean enabled;

        SetTypingItemVisibilityCommand( boolean b)
            {
                super("setTypingItemVisibility", AddToEndStrategy.class);
                this.enabled = b;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setTypingItemVisibility(enabled);
        }
    }

    /**
     * Takes a whole list like setData but has no userId. It appends a separate UpdateDataCommand
     * holding the list reference, so later changes to that list show up on replay.
     */
    @Override
    public void updateData( ArrayList<BaseDataHolder> data) 
    {
        UpdateDataCommand command = new UpdateDataCommand(data);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.updateData(data);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class UpdateDataCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ArrayList<BaseDataHolder> data;

        UpdateDataCommand( ArrayList<BaseDataHolder> data)
            {
                super("updateData", AddToEndStrategy.class);
                this.data = data;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.updateData(data);
        }
    }

    /**
     * Same shape as updateData but under its own tag and command class, so attachment updates and
     * data updates keep their order among themselves on replay.
     */
    @Override
    public void updateAttachments( ArrayList<BaseDataHolder> data) 
    {
        UpdateAttachmentsCommand command = new UpdateAttachmentsCommand(data);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.updateAttachments(data);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class UpdateAttachmentsCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  ArrayList<BaseDataHolder> data;

        UpdateAttachmentsCommand( ArrayList<BaseDataHolder> data)
            {
                super("updateAttachments", AddToEndStrategy.class);
                this.data = data;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.updateAttachments(data);
        }
    }

    /**
     * The boolean is stored as isAdded and passed back to showSuccessDialog on each replay, so the
     * dialog request repeats for every view that attaches later.
     */
    @Override
    public void showSuccessDialog( boolean b) 
    {
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand(b);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showSuccessDialog(b);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowSuccessDialogCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  boolean isAdded;

        ShowSuccessDialogCommand( boolean b)
            {
                super("showSuccessDialog", AddToEndStrategy.class);
                this.isAdded = b;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showSuccessDialog(isAdded);
        }
    }

    /**
     * Carries no resource id, unlike setFavoriteIcon; its position in the queue decides whether it
     * comes before or after a given setFavoriteIcon on replay.
     */
    @Override
    public void hideFavoriteIcon() 
    {
        HideFavoriteIconCommand command = new HideFavoriteIconCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.hideFavoriteIcon();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideFavoriteIconCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        HideFavoriteIconCommand()
            {
                super("hideFavoriteIcon", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.hideFavoriteIcon();
        }
    }

    /**
     * Stores position and the text as searchedText. The same position and text are replayed
     * whatever the list holds by then.
     */
    @Override
    public void paintItem( int position,  String text) 
    {
        PaintItemCommand command = new PaintItemCommand(position, text);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.paintItem(position, text);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class PaintItemCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int position;
        public final  String searchedText;

        PaintItemCommand( int position,  String text)
            {
                super("paintItem", AddToEndStrategy.class);
                this.position = position;
                this.searchedText = text;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.paintItem(position, searchedText);
        }
    }

    /**
     * Shares its File handling with showAlreadyDownloaded. The path reference is stored as given
     * and forwarded again on every later attach.
     */
    @Override
    public void showSuccessDownload( File file) 
    {
        ShowSuccessDownloadCommand command = new ShowSuccessDownloadCommand(file);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showSuccessDownload(file);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowSuccessDownloadCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  File file;

        ShowSuccessDownloadCommand( File file)
            {
                super("showSuccessDownload", AddToEndStrategy.class);
                this.file = file;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showSuccessDownload(file);
        }
    }

    /**
     * Calls with side effects are queued like all the rest. Each queued copy of
     * startTrackingService is applied once for every view that attaches later.
     */
    @Override
    public void startTrackingService() 
    {
        StartTrackingServiceCommand command = new StartTrackingServiceCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.startTrackingService();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class StartTrackingServiceCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        StartTrackingServiceCommand()
            {
                super("startTrackingService", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.startTrackingService();
        }
    }

    /**
     * No arguments are stored. Every view that attaches after this call receives checkPermissions
     * during restore, as many times as it was queued.
     */
    @Override
    public void checkPermissions() 
    {
        CheckPermissionsCommand command = new CheckPermissionsCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.checkPermissions();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class CheckPermissionsCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        CheckPermissionsCommand()
            {
                super("checkPermissions", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.checkPermissions();
        }
    }

    /**
     * Replays with no data. Its order relative to startTrackingService and trackFirstPoint in the
     * queue is the order in which they were first called.
     */
    @Override
    public void showAliveForeground() 
    {
        ShowAliveForegroundCommand command = new ShowAliveForegroundCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showAliveForeground();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowAliveForegroundCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        ShowAliveForegroundCommand()
            {
                super("showAliveForeground", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showAliveForeground();
        }
    }

    /**
     * Queued with AddToEndStrategy like the tracking calls before it, so a restore applies
     * trackFirstPoint at the same point in the sequence.
     */
    @Override
    public void trackFirstPoint() 
    {
        TrackFirstPointCommand command = new TrackFirstPointCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.trackFirstPoint();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class TrackFirstPointCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        TrackFirstPointCommand()
            {
                super("trackFirstPoint", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.trackFirstPoint();
        }
    }

    /**
     * First of three setMessageText overloads. Each has its own command class, one with no suffix
     * and two numbered 1 and 2, yet all three use the tag "setMessageText". Under AddToEndStrategy
     * the shared tag has no effect, so all three kinds queue side by side and replay in call
     * order.
     */
    @Override
    public void setMessageText( SpannableString text) 
    {
        SetMessageTextCommand command = new SetMessageTextCommand(text);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setMessageText(text);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetMessageTextCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  SpannableString text;

        SetMessageTextCommand( SpannableString text)
            {
                super("setMessageText", AddToEndStrategy.class);
                this.text = text;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setMessageText(text);
        }
    }

    /**
     * The command records no position, only that the call happened. On replay the view is simply
     * asked again with no arguments.
     */
    @Override
    public void setCursorPosition() 
    {
        SetCursorPositionCommand command = new SetCursorPositionCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setCursorPosition();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetCursorPositionCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        SetCursorPositionCommand()
            {
                super("setCursorPosition", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setCursorPosition();
        }
    }

    /**
     * SpannableStringBuilder is mutable and is stored by reference. Appending to the builder after
     * this call changes what a later replay passes.
     */
    @Override
    public void setMessageTextSmiles( SpannableStringBuilder ssb) 
    {
        SetMessageTextSmilesCommand command = new SetMessageTextSmilesCommand(ssb);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setMessageTextSmiles(ssb);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetMessageTextSmilesCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  SpannableStringBuilder ssb;

        SetMessageTextSmilesCommand( SpannableStringBuilder ssb)
            {
                super("setMessageTextSmiles", AddToEndStrategy.class);
                this.ssb = ssb;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setMessageTextSmiles(ssb);
        }
    }

    /**
     * Forwarded like any other call, on whatever thread the presenter invokes it from. The millis
     * value is stored as given and replayed to each view that attaches later.
     */
    @Override
    public void threadSleep( long l) 
    {
        ThreadSleepCommand command = new ThreadSleepCommand(l);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.threadSleep(l);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ThreadSleepCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  long millis;

        ThreadSleepCommand( long l)
            {
                super("threadSleep", AddToEndStrategy.class);
                this.millis = l;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.threadSleep(millis);
        }
    }

    /**
     * Second setMessageText overload, held in SetMessageText1Command together with the builder and
     * messagePoss. The builder is stored by reference, as in setMessageTextSmiles.
     */
    @Override
    public void setMessageText( SpannableStringBuilder ssb,  int messagePoss) 
    {
        SetMessageText1Command command = new SetMessageText1Command(ssb, messagePoss);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setMessageText(ssb, messagePoss);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetMessageText1Command extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  SpannableStringBuilder ssb;
        public final  int messagePoss;

        SetMessageText1Command( SpannableStringBuilder ssb,  int messagePoss)
            {
                // Same tag as the other two overloads; only the command class and its fields tell
                // them apart in the queue.
                super("setMessageText", AddToEndStrategy.class);
                this.ssb = ssb;
                this.messagePoss = messagePoss;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setMessageText(ssb, messagePoss);
        }
    }

    /**
     * Third overload, taking a String. Because String is immutable, a replay passes exactly the
     * text given at call time.
     */
    @Override
    public void setMessageText( String text) 
    {
        SetMessageText2Command command = new SetMessageText2Command(text);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setMessageText(text);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetMessageText2Command extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String text;

        SetMessageText2Command( String text)
            {
                super("setMessageText", AddToEndStrategy.class);
                this.text = text;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setMessageText(text);
        }
    }

    /**
     * The boolean is stored as isEnabled. Each call appends, so a view that attaches later ends
     * with the value from the last queued call.
     */
    @Override
    public void setMessageButtonSendVisibility( boolean b) 
    {
        SetMessageButtonSendVisibilityCommand command = new SetMessageButtonSendVisibilityCommand(b);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.setMessageButtonSendVisibility(b);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SetMessageButtonSendVisibilityCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  boolean isEnabled;

        SetMessageButtonSendVisibilityCommand( boolean b)
            {
                super("setMessageButtonSendVisibility", AddToEndStrategy.class);
                this.isEnabled = b;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.setMessageButtonSendVisibility(isEnabled);
        }
    }

    /**
     * No arguments are recorded. Each queued copy repeats the call on restore, after any data
     * commands queued before it.
     */
    @Override
    public void updateAllMessagesAsViewed() 
    {
        UpdateAllMessagesAsViewedCommand command = new UpdateAllMessagesAsViewedCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.updateAllMessagesAsViewed();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class UpdateAllMessagesAsViewedCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        UpdateAllMessagesAsViewedCommand()
            {
                super("updateAllMessagesAsViewed", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.updateAllMessagesAsViewed();
        }
    }

    /**
     * Distinct from hideActionMenu in tag and class. Both hide calls replay in the order they were
     * made.
     */
    @Override
    public void hideActionBottomMenu() 
    {
        HideActionBottomMenuCommand command = new HideActionBottomMenuCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.hideActionBottomMenu();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideActionBottomMenuCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        HideActionBottomMenuCommand()
            {
                super("hideActionBottomMenu", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.hideActionBottomMenu();
        }
    }

    /**
     * Queued and replayed like the UI commands, so each later attach triggers sendSmilesAnalytics
     * again once for every copy in the queue.
     */
    @Override
    public void sendSmilesAnalytics() 
    {
        SendSmilesAnalyticsCommand command = new SendSmilesAnalyticsCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.sendSmilesAnalytics();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class SendSmilesAnalyticsCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        SendSmilesAnalyticsCommand()
            {
                super("sendSmilesAnalytics", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.sendSmilesAnalytics();
        }
    }

    /**
     * Two strings are stored: avatarUrl as url and companyName unchanged. apply passes them back
     * in that order.
     */
    @Override
    public void openImportCompany( String avatarUrl,  String companyName) 
    {
        OpenImportCompanyCommand command = new OpenImportCompanyCommand(avatarUrl, companyName);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.openImportCompany(avatarUrl, companyName);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class OpenImportCompanyCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String url;
        public final  String companyName;

        OpenImportCompanyCommand( String avatarUrl,  String companyName)
            {
                super("openImportCompany", AddToEndStrategy.class);
                this.url = avatarUrl;
                this.companyName = companyName;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.openImportCompany(url, companyName);
        }
    }

    /**
     * First of three showError overloads, taking a message string. ShowErrorCommand,
     * ShowError1Command and ShowError2Command all use the tag "showError", and all of them append,
     * so every error call is replayed.
     */
    @Override
    public void showError( String message) 
    {
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showError(message);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String message;

        ShowErrorCommand( String message)
            {
                super("showError", AddToEndStrategy.class);
                this.message = message;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showError(message);
        }
    }

    /**
     * The no-argument overload. Its command class carries no fields, and it still appends despite
     * sharing its tag with the other two.
     */
    @Override
    public void showError() 
    {
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showError();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        ShowError1Command()
            {
                super("showError", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showError();
        }
    }

    /**
     * Stores the resource id as messageRes. As with setOnlineIcon, the value is not checked here
     * before it is forwarded.
     */
    @Override
    public void showError( int messageRes) 
    {
        ShowError2Command command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showError(messageRes);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int messageRes;

        ShowError2Command( int messageRes)
            {
                super("showError", AddToEndStrategy.class);
                this.messageRes = messageRes;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showError(messageRes);
        }
    }

    /**
     * Toast requests are queued with AddToEndStrategy, so a view attaching later receives each
     * queued showToast again during restore.
     */
    @Override
    public void showToast( String message) 
    {
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showToast(message);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String message;

        ShowToastCommand( String message)
            {
                super("showToast", AddToEndStrategy.class);
                this.message = message;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showToast(message);
        }
    }

    /**
     * The int overload, held in ShowToast1Command under the same "showToast" tag as the String
     * overload.
     */
    @Override
    public void showToast( int messageRes) 
    {
        ShowToast1Command command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showToast(messageRes);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  int messageRes;

        ShowToast1Command( int messageRes)
            {
                super("showToast", AddToEndStrategy.class);
                this.messageRes = messageRes;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showToast(messageRes);
        }
    }

    /**
     * The only command here built with SkipStrategy. beforeApply leaves the queue unchanged, so
     * the call reaches only the views attached right now and is never replayed. With no view
     * attached, the call has no effect at all.
     */
    @Override
    public void showLoadingIndicator() 
    {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showLoadingIndicator();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        ShowLoadingIndicatorCommand()
            {
                super("showLoadingIndicator", SkipStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showLoadingIndicator();
        }
    }

    /**
     * Unlike the no-argument overload, this one appends, so an attaching view receives
     * showLoadingIndicator(message) and then any hideLoadingIndicator queued after it. Calling
     * show("a") then hide replays as show then hide, while calling show() then hide replays only
     * the hide.
     */
    @Override
    public void showLoadingIndicator( String message) 
    {
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.showLoadingIndicator(message);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        public final  String message;

        ShowLoadingIndicator1Command( String message)
            {
                super("showLoadingIndicator", AddToEndStrategy.class);
                this.message = message;

            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * Appends even when the matching show used SkipStrategy, so the queue can hold a
     * hideLoadingIndicator with no show before it.
     */
    @Override
    public void hideLoadingIndicator() 
    {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.hideLoadingIndicator();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        HideLoadingIndicatorCommand()
            {
                super("hideLoadingIndicator", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Last of the forwarded calls and handled like the rest. A later attach receives
     * hideInputKeyBoard once for every queued copy.
     */
    @Override
    public void hideInputKeyBoard() 
    {
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);
        
        if(mViews != null && !mViews.isEmpty())
        {
            for(lt.dormelix.ui.view.ChatDetailsView view : mViews)
            {
                view.hideInputKeyBoard();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.ChatDetailsView> {
        HideInputKeyBoardCommand()
            {
                super("hideInputKeyBoard", AddToEndStrategy.class);
            }

        public void apply(lt.dormelix.ui.view.ChatDetailsView __mvpView) {
            __mvpView.hideInputKeyBoard();
        }
    }
}
