/*
 * Records and forwards every call made on an OfferSearchResultView, so a presenter can talk to the
 * screen whether or not one is attached. Each interface method wraps its arguments in a small
 * ViewCommand and hands it to the inherited mViewCommands queue through beforeApply. Then, only if
 * mViews holds at least one view, it calls the same method on each of them and finishes with
 * afterApply. The strategy class given to each command decides what beforeApply keeps:
 * AddToEndStrategy appends the command, and SkipStrategy keeps nothing. Queued commands later
 * reach a newly attached view through their apply method, which repeats the original call with the
 * stored arguments.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Filter;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;

/**
 * Acts as the view the presenter holds, so callers cannot tell it from a real screen. MvpViewState
 * supplies the state shared by every method here: mViews, the currently attached views, and
 * mViewCommands, the command queue. Every command class below is a non-static inner class, so each
 * instance also holds a reference to this state object.
 */
public class OfferSearchResultView$$State extends MvpViewState<OfferSearchResultView> implements OfferSearchResultView
{

    /**
     * Carries one addOffers call. AddToEndStrategy appends it to the queue, so repeated calls pile
     * up and are replayed in call order rather than replacing each other.
     */
    public class AddOffersCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Holds the caller's list itself, not a copy, so anything added to or removed from that
         * list after the call also shows up when the command is replayed.
         */
        public final ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers;

        /**
         * Package-private, so commands are only built from this package, while apply is public so
         * the queue can replay them.
         */
        AddOffersCommand(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers)
        {
            // The first argument is the tag recorded with the command; the second is the strategy
            // class the queue consults in beforeApply and afterApply.
            super("addOffers", AddToEndStrategy.class);
            this.offers = offers;
        }

        /**
         * Runs when the queue replays this command on a view and repeats the original call with
         * the stored list.
         */
        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.addOffers(offers);
        }
    }

    /**
     * Follows the pattern used by every method below: build the command, record it, then deliver
     * it live if any view is attached.
     */
    @Override
    public void addOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> data)
    {
        AddOffersCommand addOffersCommand = new AddOffersCommand(data);
        // Recording happens before the attachment check, so a call made while no view is attached
        // is still kept and can be delivered by apply once a view attaches.
        mViewCommands.beforeApply(addOffersCommand);

        // With mViews null or empty the method returns here, leaving the command queued but
        // skipping both the live call and afterApply.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each attached view gets the original argument directly, not through the command's apply,
        // in the order mViews yields them.
        for(OfferSearchResultView mView: mViews)
        {
            mView.addOffers(data);
        }

        // Reached only after a live delivery; under AddToEndStrategy this step leaves the queue as
        // beforeApply left it.
        mViewCommands.afterApply(addOffersCommand);
    }

    /**
     * Has no fields because finishActivity takes no arguments; apply simply repeats the call.
     */
    public class FinishActivityCommand extends ViewCommand<OfferSearchResultView>
    {
        FinishActivityCommand()
        {
            super("finishActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.finishActivity();
        }
    }

    @Override
    public void finishActivity()
    {
        FinishActivityCommand finishActivityCommand = new FinishActivityCommand();
        mViewCommands.beforeApply(finishActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.finishActivity();
        }

        mViewCommands.afterApply(finishActivityCommand);
    }

    /**
     * Stores one boolean per call. Calling setEmptyView(true) and then setEmptyView(false) with no
     * view attached queues both, so a view attached later receives true and then false, ending
     * with false.
     */
    public class SetEmptyViewCommand extends ViewCommand<OfferSearchResultView>
    {
        public final boolean visibility;

        SetEmptyViewCommand(boolean visibility)
        {
            super("setEmptyView", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.setEmptyView(visibility);
        }
    }

    @Override
    public void setEmptyView(boolean visible)
    {
        SetEmptyViewCommand setEmptyViewCommand = new SetEmptyViewCommand(visible);
        mViewCommands.beforeApply(setEmptyViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.setEmptyView(visible);
        }

        mViewCommands.afterApply(setEmptyViewCommand);
    }

    /**
     * Pairs the offer list with a long timestamp; the list is kept by reference, as in
     * AddOffersCommand.
     */
    public class SetOffersCommand extends ViewCommand<OfferSearchResultView>
    {
        public final ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers;
        /**
         * Receives the method's lastUpdateTime unchanged, as a plain long with no conversion.
         */
        public final long date;

        SetOffersCommand(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offers, long date)
        {
            super("setOffers", AddToEndStrategy.class);
            this.offers = offers;
            this.date = date;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.setOffers(offers, date);
        }
    }

    /**
     * setOffers and addOffers produce separate commands under separate tags. A sequence such as
     * setOffers(a, t), addOffers(b), addOffers(c) therefore sits in the queue as three entries and
     * replays in exactly that order.
     */
    @Override
    public void setOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> data, long lastUpdateTime)
    {
        SetOffersCommand setOffersCommand = new SetOffersCommand(data, lastUpdateTime);
        mViewCommands.beforeApply(setOffersCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.setOffers(data, lastUpdateTime);
        }

        mViewCommands.afterApply(setOffersCommand);
    }

    /**
     * A no-argument command. The queue keeps one entry per call, so two calls replay the setup
     * twice.
     */
    public class SetupFilterBottomMenuCommand extends ViewCommand<OfferSearchResultView>
    {
        SetupFilterBottomMenuCommand()
        {
            super("setupFilterBottomMenu", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.setupFilterBottomMenu();
        }
    }

    @Override
    public void setupFilterBottomMenu()
    {
        SetupFilterBottomMenuCommand setupFilterBottomMenuCommand = new SetupFilterBottomMenuCommand();
        mViewCommands.beforeApply(setupFilterBottomMenuCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.setupFilterBottomMenu();
        }

        mViewCommands.afterApply(setupFilterBottomMenuCommand);
    }

    public class StartMyOfferDetailActivityCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Holds the offer as the String the caller passed; this class does no parsing or checking
         * of it, and a null is stored and forwarded as is.
         */
        public final String offerString;

        StartMyOfferDetailActivityCommand(String offerString)
        {
            super("startMyOfferDetailActivity", AddToEndStrategy.class);
            this.offerString = offerString;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.startMyOfferDetailActivity(offerString);
        }
    }

    @Override
    public void startMyOfferDetailActivity(String offerString)
    {
        StartMyOfferDetailActivityCommand startMyOfferDetailActivityCommand = new StartMyOfferDetailActivityCommand(offerString);
        mViewCommands.beforeApply(startMyOfferDetailActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.startMyOfferDetailActivity(offerString);
        }

        mViewCommands.afterApply(startMyOfferDetailActivityCommand);
    }

    /**
     * Queued with AddToEndStrategy like its neighbours; apply repeats showMenu() with no
     * arguments.
     */
    public class ShowMenuCommand extends ViewCommand<OfferSearchResultView>
    {
        ShowMenuCommand()
        {
            super("showMenu", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showMenu();
        }
    }

    @Override
    public void showMenu()
    {
        ShowMenuCommand showMenuCommand = new ShowMenuCommand();
        mViewCommands.beforeApply(showMenuCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showMenu();
        }

        mViewCommands.afterApply(showMenuCommand);
    }

    public class ShowOffersSizeCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Receives the method's text parameter; only the name differs.
         */
        public final String sizeText;

        ShowOffersSizeCommand(String sizeText)
        {
            super("showOffersSize", AddToEndStrategy.class);
            this.sizeText = sizeText;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showOffersSize(sizeText);
        }
    }

    @Override
    public void showOffersSize(String text)
    {
        ShowOffersSizeCommand showOffersSizeCommand = new ShowOffersSizeCommand(text);
        mViewCommands.beforeApply(showOffersSizeCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showOffersSize(text);
        }

        mViewCommands.afterApply(showOffersSizeCommand);
    }

    public class GetFireBaseTokenForUpdateDeviceCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * This class only stores and forwards the Device, so what happens with it is decided by
         * the attached view's own method.
         */
        public final Device device;

        GetFireBaseTokenForUpdateDeviceCommand(Device device)
        {
            super("getFireBaseTokenForUpdateDevice", AddToEndStrategy.class);
            this.device = device;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.getFireBaseTokenForUpdateDevice(device);
        }
    }

    @Override
    public void getFireBaseTokenForUpdateDevice(Device device)
    {
        GetFireBaseTokenForUpdateDeviceCommand getFireBaseTokenForUpdateDeviceCommand = new GetFireBaseTokenForUpdateDeviceCommand(device);
        mViewCommands.beforeApply(getFireBaseTokenForUpdateDeviceCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.getFireBaseTokenForUpdateDevice(device);
        }

        mViewCommands.afterApply(getFireBaseTokenForUpdateDeviceCommand);
    }

    public class OpenUserInfoDialogCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Stores the ImportUser passed in as importUser under the name user.
         */
        public final ImportUser user;

        OpenUserInfoDialogCommand(ImportUser user)
        {
            super("openUserInfoDialog", AddToEndStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.openUserInfoDialog(user);
        }
    }

    @Override
    public void openUserInfoDialog(ImportUser importUser)
    {
        OpenUserInfoDialogCommand openUserInfoDialogCommand = new OpenUserInfoDialogCommand(importUser);
        mViewCommands.beforeApply(openUserInfoDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.openUserInfoDialog(importUser);
        }

        mViewCommands.afterApply(openUserInfoDialogCommand);
    }

    /**
     * Holds an Offer and an int position together, so the pair stays matched when replayed.
     */
    public class SetOfferItemCommand extends ViewCommand<OfferSearchResultView>
    {
        public final Offer offer;
        /**
         * No range check on pos here; the value reaches the view exactly as given, including a
         * negative value or one past the end.
         */
        public final int pos;

        SetOfferItemCommand(Offer offer, int pos)
        {
            super("setOfferItem", AddToEndStrategy.class);
            this.offer = offer;
            this.pos = pos;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.setOfferItem(offer, pos);
        }
    }

    @Override
    public void setOfferItem(Offer offer, int pos)
    {
        SetOfferItemCommand setOfferItemCommand = new SetOfferItemCommand(offer, pos);
        mViewCommands.beforeApply(setOfferItemCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.setOfferItem(offer, pos);
        }

        mViewCommands.afterApply(setOfferItemCommand);
    }

    /**
     * SetupSoundButtonCommand and SetupWatchButtonCommand carry the same Filter type but are
     * distinct classes with distinct tags, so each method's calls are queued as their own entries.
     */
    public class SetupSoundButtonCommand extends ViewCommand<OfferSearchResultView>
    {
        public final Filter filter;

        SetupSoundButtonCommand(Filter filter)
        {
            super("setupSoundButton", AddToEndStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.setupSoundButton(filter);
        }
    }

    @Override
    public void setupSoundButton(Filter filter)
    {
        SetupSoundButtonCommand setupSoundButtonCommand = new SetupSoundButtonCommand(filter);
        mViewCommands.beforeApply(setupSoundButtonCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.setupSoundButton(filter);
        }

        mViewCommands.afterApply(setupSoundButtonCommand);
    }

    public class SetupWatchButtonCommand extends ViewCommand<OfferSearchResultView>
    {
        public final Filter filter;

        SetupWatchButtonCommand(Filter filter)
        {
            super("setupWatchButton", AddToEndStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.setupWatchButton(filter);
        }
    }

    @Override
    public void setupWatchButton(Filter filter)
    {
        SetupWatchButtonCommand setupWatchButtonCommand = new SetupWatchButtonCommand(filter);
        mViewCommands.beforeApply(setupWatchButtonCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.setupWatchButton(filter);
        }

        mViewCommands.afterApply(setupWatchButtonCommand);
    }

    /**
     * No arguments to store; each call appends one entry that replays showSuccess().
     */
    public class ShowSuccessCommand extends ViewCommand<OfferSearchResultView>
    {
        ShowSuccessCommand()
        {
            super("showSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showSuccess();
        }
    }

    @Override
    public void showSuccess()
    {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
        mViewCommands.beforeApply(showSuccessCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showSuccess();
        }

        mViewCommands.afterApply(showSuccessCommand);
    }

    /**
     * Like ShowAddTruckActionCommand below, this command has no fields, and each call adds its own
     * queue entry.
     */
    public class ShowAddCargoActionCommand extends ViewCommand<OfferSearchResultView>
    {
        ShowAddCargoActionCommand()
        {
            super("showAddCargoAction", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showAddCargoAction();
        }
    }

    @Override
    public void showAddCargoAction()
    {
        ShowAddCargoActionCommand showAddCargoActionCommand = new ShowAddCargoActionCommand();
        mViewCommands.beforeApply(showAddCargoActionCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showAddCargoAction();
        }

        mViewCommands.afterApply(showAddCargoActionCommand);
    }

    public class ShowAddTruckActionCommand extends ViewCommand<OfferSearchResultView>
    {
        ShowAddTruckActionCommand()
        {
            super("showAddTruckAction", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showAddTruckAction();
        }
    }

    @Override
    public void showAddTruckAction()
    {
        ShowAddTruckActionCommand showAddTruckActionCommand = new ShowAddTruckActionCommand();
        mViewCommands.beforeApply(showAddTruckActionCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showAddTruckAction();
        }

        mViewCommands.afterApply(showAddTruckActionCommand);
    }

    /**
     * Serves the three-argument startOfferActivity overload.
     */
    public class StartOfferActivityCommand extends ViewCommand<OfferSearchResultView>
    {
        public final Offer.Type type;
        public final Offer.Action action;
        /**
         * Receives the method's filterString argument, stored under a different name.
         */
        public final String filterSearchResponse;

        StartOfferActivityCommand(Offer.Type type, Offer.Action action, String filterSearchResponse)
        {
            super("startOfferActivity", AddToEndStrategy.class);
            this.type = type;
            this.action = action;
            this.filterSearchResponse = filterSearchResponse;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.startOfferActivity(type, action, filterSearchResponse);
        }
    }

    @Override
    public void startOfferActivity(Offer.Type offerType, Offer.Action action, String filterString)
    {
        StartOfferActivityCommand startOfferActivityCommand = new StartOfferActivityCommand(offerType, action, filterString);
        mViewCommands.beforeApply(startOfferActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.startOfferActivity(offerType, action, filterString);
        }

        mViewCommands.afterApply(startOfferActivityCommand);
    }

    /**
     * Serves the four-argument overload. The numeric suffix keeps its class name apart from
     * StartOfferActivityCommand, while the tag passed to super is the same string
     * "startOfferActivity".
     */
    public class StartOfferActivity1Command extends ViewCommand<OfferSearchResultView>
    {
        public final Offer.Type type;
        public final Offer.Action action;
        public final String filterSearchResponse;
        /**
         * Receives the fourth argument, which the method names agreeString.
         */
        public final String filterData;

        StartOfferActivity1Command(Offer.Type type, Offer.Action action, String filterSearchResponse, String filterData)
        {
            super("startOfferActivity", AddToEndStrategy.class);
            this.type = type;
            this.action = action;
            this.filterSearchResponse = filterSearchResponse;
            this.filterData = filterData;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            // Calls the four-argument overload, chosen by argument count, so a replay keeps the
            // two overloads apart even though they share a tag.
            mvpView.startOfferActivity(type, action, filterSearchResponse, filterData);
        }
    }

    @Override
    public void startOfferActivity(Offer.Type offerType, Offer.Action action, String filterString, String agreeString)
    {
        StartOfferActivity1Command startOfferActivity1Command = new StartOfferActivity1Command(offerType, action, filterString, agreeString);
        mViewCommands.beforeApply(startOfferActivity1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.startOfferActivity(offerType, action, filterString, agreeString);
        }

        mViewCommands.afterApply(startOfferActivity1Command);
    }

    /**
     * Collects the three showBetDialog arguments. For example, showBetDialog(values, 2, 1500L) is
     * stored as the same array reference, the int 2 and the long 1500, and replayed with exactly
     * those values.
     */
    public class ShowBetDialogCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * The array is stored by reference, so element changes the caller makes after the call are
         * seen on replay.
         */
        public final String values[];
        public final int currency;
        public final long price;

        ShowBetDialogCommand(String[] values, int currency, long price)
        {
            super("showBetDialog", AddToEndStrategy.class);
            this.values = values;
            this.currency = currency;
            this.price = price;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showBetDialog(values, currency, price);
        }
    }

    @Override
    public void showBetDialog(String data[], int currency, long price)
    {
        ShowBetDialogCommand showBetDialogCommand = new ShowBetDialogCommand(data, currency, price);
        mViewCommands.beforeApply(showBetDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showBetDialog(data, currency, price);
        }

        mViewCommands.afterApply(showBetDialogCommand);
    }

    public class ShowTextInputDialogCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Receives the method's currentNote; a null is stored and passed on unchanged.
         */
        public final String myNotes;

        ShowTextInputDialogCommand(String myNotes)
        {
            super("showTextInputDialog", AddToEndStrategy.class);
            this.myNotes = myNotes;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showTextInputDialog(myNotes);
        }
    }

    @Override
    public void showTextInputDialog(String currentNote)
    {
        ShowTextInputDialogCommand showTextInputDialogCommand = new ShowTextInputDialogCommand(currentNote);
        mViewCommands.beforeApply(showTextInputDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showTextInputDialog(currentNote);
        }

        mViewCommands.afterApply(showTextInputDialogCommand);
    }

    /**
     * A no-argument command; apply repeats hideActionMenu().
     */
    public class HideActionMenuCommand extends ViewCommand<OfferSearchResultView>
    {
        HideActionMenuCommand()
        {
            super("hideActionMenu", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.hideActionMenu();
        }
    }

    @Override
    public void hideActionMenu()
    {
        HideActionMenuCommand hideActionMenuCommand = new HideActionMenuCommand();
        mViewCommands.beforeApply(hideActionMenuCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.hideActionMenu();
        }

        mViewCommands.afterApply(hideActionMenuCommand);
    }

    /**
     * Like SetOfferItemCommand, it keeps an Offer with its position but under its own tag and
     * class, so updateMenu and setOfferItem calls never share a command type.
     */
    public class UpdateMenuCommand extends ViewCommand<OfferSearchResultView>
    {
        public final Offer offer;
        public final int pos;

        UpdateMenuCommand(Offer offer, int pos)
        {
            super("updateMenu", AddToEndStrategy.class);
            this.offer = offer;
            this.pos = pos;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.updateMenu(offer, pos);
        }
    }

    @Override
    public void updateMenu(Offer offer, int pos)
    {
        UpdateMenuCommand updateMenuCommand = new UpdateMenuCommand(offer, pos);
        mViewCommands.beforeApply(updateMenuCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.updateMenu(offer, pos);
        }

        mViewCommands.afterApply(updateMenuCommand);
    }

    /**
     * hideOffer calls are queued too, so a view attaching later receives every earlier
     * hideOffer(offer, pos), each with the pos recorded at call time.
     */
    public class HideOfferCommand extends ViewCommand<OfferSearchResultView>
    {
        public final Offer offer;
        public final int pos;

        HideOfferCommand(Offer offer, int pos)
        {
            super("hideOffer", AddToEndStrategy.class);
            this.offer = offer;
            this.pos = pos;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.hideOffer(offer, pos);
        }
    }

    @Override
    public void hideOffer(Offer offer, int pos)
    {
        HideOfferCommand hideOfferCommand = new HideOfferCommand(offer, pos);
        mViewCommands.beforeApply(hideOfferCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.hideOffer(offer, pos);
        }

        mViewCommands.afterApply(hideOfferCommand);
    }

    public class ShowLanguagePickerCommand extends ViewCommand<OfferSearchResultView>
    {
        public final ArrayList<String> languagesString;
        /**
         * Receives selectedItemPos. The list and the index are stored separately, with no check
         * that the index falls inside the list.
         */
        public final int index;

        ShowLanguagePickerCommand(ArrayList<String> languagesString, int index)
        {
            super("showLanguagePicker", AddToEndStrategy.class);
            this.languagesString = languagesString;
            this.index = index;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showLanguagePicker(languagesString, index);
        }
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languagesString, int selectedItemPos)
    {
        ShowLanguagePickerCommand showLanguagePickerCommand = new ShowLanguagePickerCommand(languagesString, selectedItemPos);
        mViewCommands.beforeApply(showLanguagePickerCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showLanguagePicker(languagesString, selectedItemPos);
        }

        mViewCommands.afterApply(showLanguagePickerCommand);
    }

    public class OpenDetailsCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Mapping is by position: the method's deeplink is stored in chat and its filter in offer,
         * and apply passes them back in that same order.
         */
        public final String chat;
        public final String offer;

        OpenDetailsCommand(String chat, String offer)
        {
            super("openDetails", AddToEndStrategy.class);
            this.chat = chat;
            this.offer = offer;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.openDetails(chat, offer);
        }
    }

    @Override
    public void openDetails(String deeplink, String filter)
    {
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(deeplink, filter);
        mViewCommands.beforeApply(openDetailsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.openDetails(deeplink, filter);
        }

        mViewCommands.afterApply(openDetailsCommand);
    }

    public class OpenImportCompanyCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * url holds the method's deeplink and companyName holds siteName.
         */
        public final String url;
        public final String companyName;

        OpenImportCompanyCommand(String url, String companyName)
        {
            super("openImportCompany", AddToEndStrategy.class);
            this.url = url;
            this.companyName = companyName;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.openImportCompany(url, companyName);
        }
    }

    @Override
    public void openImportCompany(String deeplink, String siteName)
    {
        OpenImportCompanyCommand openImportCompanyCommand = new OpenImportCompanyCommand(deeplink, siteName);
        mViewCommands.beforeApply(openImportCompanyCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.openImportCompany(deeplink, siteName);
        }

        mViewCommands.afterApply(openImportCompanyCommand);
    }

    public class StartSortResultDialogCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Keeps the OfferSearch.Sort value passed in as sorting.
         */
        public final OfferSearch.Sort sort;

        StartSortResultDialogCommand(OfferSearch.Sort sort)
        {
            super("startSortResultDialog", AddToEndStrategy.class);
            this.sort = sort;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.startSortResultDialog(sort);
        }
    }

    @Override
    public void startSortResultDialog(OfferSearch.Sort sorting)
    {
        StartSortResultDialogCommand startSortResultDialogCommand = new StartSortResultDialogCommand(sorting);
        mViewCommands.beforeApply(startSortResultDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.startSortResultDialog(sorting);
        }

        mViewCommands.afterApply(startSortResultDialogCommand);
    }

    public class StartFilterRenameDialogCommand extends ViewCommand<OfferSearchResultView>
    {
        /**
         * The three strings map by position: title to title, subtitle to text, and filterTitle to
         * hint.
         */
        public final String title;
        public final String text;
        public final String hint;

        StartFilterRenameDialogCommand(String title, String text, String hint)
        {
            super("startFilterRenameDialog", AddToEndStrategy.class);
            this.title = title;
            this.text = text;
            this.hint = hint;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.startFilterRenameDialog(title, text, hint);
        }
    }

    @Override
    public void startFilterRenameDialog(String title, String subtitle, String filterTitle)
    {
        // The live call passes the arguments in the same order they were stored, so live delivery
        // and replay match.
        StartFilterRenameDialogCommand startFilterRenameDialogCommand = new StartFilterRenameDialogCommand(title, subtitle, filterTitle);
        mViewCommands.beforeApply(startFilterRenameDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.startFilterRenameDialog(title, subtitle, filterTitle);
        }

        mViewCommands.afterApply(startFilterRenameDialogCommand);
    }

    /**
     * A no-argument command, queued with AddToEndStrategy like the other navigation calls here.
     */
    public class StartLoginActivityCommand extends ViewCommand<OfferSearchResultView>
    {
        StartLoginActivityCommand()
        {
            super("startLoginActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.startLoginActivity();
        }
    }

    @Override
    public void startLoginActivity()
    {
        StartLoginActivityCommand startLoginActivityCommand = new StartLoginActivityCommand();
        mViewCommands.beforeApply(startLoginActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.startLoginActivity();
        }

        mViewCommands.afterApply(startLoginActivityCommand);
    }

    /**
     * A no-argument command; each call appends one entry that replays
     * showUserDeviceBannedDialog().
     */
    public class ShowUserDeviceBannedDialogCommand extends ViewCommand<OfferSearchResultView>
    {
        ShowUserDeviceBannedDialogCommand()
        {
            super("showUserDeviceBannedDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showUserDeviceBannedDialog();
        }
    }

    @Override
    public void showUserDeviceBannedDialog()
    {
        ShowUserDeviceBannedDialogCommand showUserDeviceBannedDialogCommand = new ShowUserDeviceBannedDialogCommand();
        mViewCommands.beforeApply(showUserDeviceBannedDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showUserDeviceBannedDialog();
        }

        mViewCommands.afterApply(showUserDeviceBannedDialogCommand);
    }

    /**
     * First of three showError commands. All three pass the tag "showError" to super, and the
     * suffixes 1 and 2 on the other class names keep the overloads distinct.
     */
    public class ShowErrorCommand extends ViewCommand<OfferSearchResultView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message)
    {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * Serves the no-argument showError overload. This class overrides it even though
     * OfferSearchResultView inherits it rather than declaring it.
     */
    public class ShowError1Command extends ViewCommand<OfferSearchResultView>
    {
        ShowError1Command()
        {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showError();
        }
    }

    @Override
    public void showError()
    {
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    public class ShowError2Command extends ViewCommand<OfferSearchResultView>
    {
        /**
         * Holds the int message resource value, kept and replayed as the raw int.
         */
        public final int messageRes;

        ShowError2Command(int messageRes)
        {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }

    @Override
    public void showError(int messageRes)
    {
        ShowError2Command showError2Command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * ShowToastCommand and ShowToast1Command share the tag "showToast" but hold a String and an
     * int respectively. Each apply calls the overload matching its field type.
     */
    public class ShowToastCommand extends ViewCommand<OfferSearchResultView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    @Override
    public void showToast(String message)
    {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    public class ShowToast1Command extends ViewCommand<OfferSearchResultView>
    {
        public final int messageRes;

        ShowToast1Command(int messageRes)
        {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }

    @Override
    public void showToast(int messageRes)
    {
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<OfferSearchResultView>
    {
        ShowLoadingIndicatorCommand()
        {
            // Uses SkipStrategy, unlike every other command in this class. beforeApply adds
            // nothing to the queue, so this call reaches only views attached at that moment and is
            // never replayed.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator()
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        // Under SkipStrategy nothing was recorded, so with no view attached this request is
        // dropped rather than deferred.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<OfferSearchResultView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            // This String overload uses AddToEndStrategy, so, unlike the no-argument
            // showLoadingIndicator, it is queued and replayed to views that attach later.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    @Override
    public void showLoadingIndicator(String message)
    {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Queued with AddToEndStrategy, so a later attach replays the hide call along with any queued
     * show calls in call order. For example, showLoadingIndicator("x") then hideLoadingIndicator()
     * replays the show and then the hide.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<OfferSearchResultView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator()
    {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * A no-argument command; apply repeats hideInputKeyBoard().
     */
    public class HideInputKeyBoardCommand extends ViewCommand<OfferSearchResultView>
    {
        HideInputKeyBoardCommand()
        {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(OfferSearchResultView mvpView)
        {
            mvpView.hideInputKeyBoard();
        }
    }

    @Override
    public void hideInputKeyBoard()
    {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(OfferSearchResultView mView: mViews)
        {
            mView.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }
}
