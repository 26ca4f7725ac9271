/*
 * Records each call on the detail-view interface as a command object and forwards it to the views
 * attached at that moment, so that a view attaching later can be brought up to date by replaying
 * the queue. Every interface method follows the same steps. It builds a command holding its
 * arguments and hands it to mViewCommands.beforeApply, where the command's strategy decides
 * whether it is queued. Then, if any view is attached, it calls the same method on each one and
 * finishes with afterApply. The nested command classes keep the arguments in final fields, and
 * their apply method re-issues the original call on one view. All commands use AddToEndStrategy,
 * so they pile up in call order, except the no-argument showLoadingIndicator, whose SkipStrategy
 * keeps it out of the queue.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Offer;

/**
 * Serves as the MyOfferDetailView a presenter talks to; mViews (the attached views) and
 * mViewCommands (the replay queue) are inherited from MvpViewState.
 */
public class MyOfferDetailView$$State extends MvpViewState<MyOfferDetailView> implements MyOfferDetailView
{
	@Override
	public void setToolbarTitle(Offer.Type type)
	{
		// The command is built and passed to beforeApply before the attached-view check, so the
		// call is recorded even when no view is attached and is replayed once one attaches.
		SetToolbarTitleCommand command = new SetToolbarTitleCommand(type);
		mViewCommands.beforeApply(command);
		
		// Returning here skips afterApply: nothing was delivered, so the queue holds the command
		// only as beforeApply left it.
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		// Attached views get the call directly, in the iteration order of mViews; the command's
		// own apply is used only when the queue is replayed.
		for(MyOfferDetailView view : mViews)
		{
			view.setToolbarTitle(type);
		}
		
		// afterApply is reached only after at least one view received the call, letting the
		// strategy act on the queue once delivery is done.
		mViewCommands.afterApply(command);
	}
	
	/**
	 * Carries the toolbar type for replay; the tag "setToolbarTitle" passed to super names the
	 * command inside the queue.
	 */
	public class SetToolbarTitleCommand extends ViewCommand<MyOfferDetailView>
	{
		public final Offer.Type type;
		
		SetToolbarTitleCommand(Offer.Type type)
		{
			// The first argument is the command tag, and the second is the strategy class that
			// beforeApply and afterApply consult for this command.
			super("setToolbarTitle", AddToEndStrategy.class);
			
			this.type = type;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			// Called by the queue for each stored command when a view attaches, in the order the
			// commands were queued.
			view.setToolbarTitle(type);
		}
	}
	
	@Override
	public void initViews(Offer offer)
	{
		// Because every initViews call is appended, a view that attaches later receives initViews
		// with the same Offer again, ahead of any calls queued after it.
		InitViewsCommand command = new InitViewsCommand(offer);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.initViews(offer);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class InitViewsCommand extends ViewCommand<MyOfferDetailView>
	{
		public final Offer offer;
		
		InitViewsCommand(Offer offer)
		{
			super("initViews", AddToEndStrategy.class);
			
			// The Offer is kept by reference, so changes made to that object after this call are
			// what a replay passes to the view.
			this.offer = offer;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.initViews(offer);
		}
	}
	
	@Override
	public void startMatchesOffers(int id, Offer.Type offerType, String title)
	{
		// The id argument is stored as offerId; the order id, type, title is kept through the
		// constructor and apply, so a replay matches the original call.
		StartMatchesOffersCommand command = new StartMatchesOffersCommand(id, offerType, title);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.startMatchesOffers(id, offerType, title);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class StartMatchesOffersCommand extends ViewCommand<MyOfferDetailView>
	{
		public final int offerId;
		public final Offer.Type offerType;
		public final String title;
		
		StartMatchesOffersCommand(int offerId, Offer.Type offerType, String title)
		{
			super("startMatchesOffers", AddToEndStrategy.class);
			
			this.offerId = offerId;
			this.offerType = offerType;
			this.title = title;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.startMatchesOffers(offerId, offerType, title);
		}
	}
	
	@Override
	public void startMatchesBits(String id, String title)
	{
		StartMatchesBitsCommand command = new StartMatchesBitsCommand(id, title);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.startMatchesBits(id, title);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class StartMatchesBitsCommand extends ViewCommand<MyOfferDetailView>
	{
		/**
		 * Holds the String id passed to startMatchesBits; apply hands it back in the same
		 * position, so the view receives exactly what was given.
		 */
		public final String offer;
		public final String title;
		
		StartMatchesBitsCommand(String offer, String title)
		{
			super("startMatchesBits", AddToEndStrategy.class);
			
			this.offer = offer;
			this.title = title;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.startMatchesBits(offer, title);
		}
	}
	
	@Override
	public void matchesOffersVisibility(boolean visibility)
	{
		// Each call is appended rather than replacing the last one, so toggling true, false, true
		// replays as three calls that end with the section visible.
		MatchesOffersVisibilityCommand command = new MatchesOffersVisibilityCommand(visibility);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.matchesOffersVisibility(visibility);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class MatchesOffersVisibilityCommand extends ViewCommand<MyOfferDetailView>
	{
		public final boolean visibility;
		
		MatchesOffersVisibilityCommand(boolean visibility)
		{
			super("matchesOffersVisibility", AddToEndStrategy.class);
			
			this.visibility = visibility;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.matchesOffersVisibility(visibility);
		}
	}
	
	@Override
	public void bitsOffersVisibility(boolean visibility)
	{
		// Same queuing as matchesOffersVisibility: a replay walks through every recorded value,
		// and the last one recorded decides the final state.
		BitsOffersVisibilityCommand command = new BitsOffersVisibilityCommand(visibility);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.bitsOffersVisibility(visibility);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class BitsOffersVisibilityCommand extends ViewCommand<MyOfferDetailView>
	{
		public final boolean visibility;
		
		BitsOffersVisibilityCommand(boolean visibility)
		{
			super("bitsOffersVisibility", AddToEndStrategy.class);
			
			this.visibility = visibility;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.bitsOffersVisibility(visibility);
		}
	}
	
	@Override
	public void setOfferItem(Offer offer, int status)
	{
		// The status argument is stored in the field pos and passed back as the second argument of
		// setOfferItem, so its value is unchanged on replay.
		SetOfferItemCommand command = new SetOfferItemCommand(offer, status);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.setOfferItem(offer, status);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class SetOfferItemCommand extends ViewCommand<MyOfferDetailView>
	{
		public final Offer offer;
		public final int pos;
		
		SetOfferItemCommand(Offer offer, int pos)
		{
			super("setOfferItem", AddToEndStrategy.class);
			
			this.offer = offer;
			this.pos = pos;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.setOfferItem(offer, pos);
		}
	}
	
	@Override
	public void showTranslate(String translation)
	{
		// The translation string is replayed as given; a later hideTranslate, queued after it,
		// undoes it during the same replay.
		ShowTranslateCommand command = new ShowTranslateCommand(translation);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showTranslate(translation);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowTranslateCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String translation;
		
		ShowTranslateCommand(String translation)
		{
			super("showTranslate", AddToEndStrategy.class);
			
			this.translation = translation;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showTranslate(translation);
		}
	}
	
	@Override
	public void hideTranslate()
	{
		// Queued after any earlier showTranslate, so a view replaying the queue shows the
		// translation and then hides it, ending hidden.
		HideTranslateCommand command = new HideTranslateCommand();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.hideTranslate();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class HideTranslateCommand extends ViewCommand<MyOfferDetailView>
	{
		HideTranslateCommand()
		{
			super("hideTranslate", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.hideTranslate();
		}
	}
	
	@Override
	public void showLanguagePicker(ArrayList<String> languages, int selectedLanguage, int requestCode)
	{
		// The languages list is held by reference and not copied, so a replayed picker shows the
		// list as it is at replay time; selectedLanguage is stored as index.
		ShowLanguagePickerCommand command = new ShowLanguagePickerCommand(languages, selectedLanguage, requestCode);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showLanguagePicker(languages, selectedLanguage, requestCode);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowLanguagePickerCommand extends ViewCommand<MyOfferDetailView>
	{
		public final ArrayList<String> languagesString;
		/**
		 * Holds the selectedLanguage argument; requestCode is kept unchanged so that a replayed
		 * picker reports under the same code.
		 */
		public final int index;
		public final int requestCode;
		
		ShowLanguagePickerCommand(ArrayList<String> languagesString, int index, int requestCode)
		{
			super("showLanguagePicker", AddToEndStrategy.class);
			
			this.languagesString = languagesString;
			this.index = index;
			this.requestCode = requestCode;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showLanguagePicker(languagesString, index, requestCode);
		}
	}
	
	@Override
	public void showBetDialog(String[] values, int currency, long price)
	{
		// values, currency and price are stored under the same names and passed back in the same
		// order; the values array is shared with the caller, not copied.
		ShowBetDialogCommand command = new ShowBetDialogCommand(values, currency, price);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showBetDialog(values, currency, price);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowBetDialogCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String[] values;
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
		public void apply(MyOfferDetailView view)
		{
			view.showBetDialog(values, currency, price);
		}
	}
	
	@Override
	public void showTextInputDialog(String text)
	{
		// The text argument is kept in the field myNotes and replayed as the dialog's initial
		// text.
		ShowTextInputDialogCommand command = new ShowTextInputDialogCommand(text);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showTextInputDialog(text);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowTextInputDialogCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String myNotes;
		
		ShowTextInputDialogCommand(String myNotes)
		{
			super("showTextInputDialog", AddToEndStrategy.class);
			
			this.myNotes = myNotes;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showTextInputDialog(myNotes);
		}
	}
	
	@Override
	public void updateMenu(Offer offer, int type)
	{
		// The type argument is stored in the field pos and passed back as the second argument of
		// updateMenu.
		UpdateMenuCommand command = new UpdateMenuCommand(offer, type);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.updateMenu(offer, type);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class UpdateMenuCommand extends ViewCommand<MyOfferDetailView>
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
		public void apply(MyOfferDetailView view)
		{
			view.updateMenu(offer, pos);
		}
	}
	
	@Override
	public void hideActionMenu()
	{
		// Carries no arguments; it is still appended, so a replay repeats it at its place in the
		// call order.
		HideActionMenuCommand command = new HideActionMenuCommand();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.hideActionMenu();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class HideActionMenuCommand extends ViewCommand<MyOfferDetailView>
	{
		HideActionMenuCommand()
		{
			super("hideActionMenu", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.hideActionMenu();
		}
	}
	
	@Override
	public void hideOffer(Offer offer, int pos)
	{
		// The Offer and position are replayed together, and the Offer is held by reference like
		// the others.
		HideOfferCommand command = new HideOfferCommand(offer, pos);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.hideOffer(offer, pos);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class HideOfferCommand extends ViewCommand<MyOfferDetailView>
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
		public void apply(MyOfferDetailView view)
		{
			view.hideOffer(offer, pos);
		}
	}
	
	@Override
	public void openDetails(String id, String title)
	{
		// id is held in the field chat and title in the field offer; apply passes them back in
		// that order, so a replay calls openDetails(id, title).
		OpenDetailsCommand command = new OpenDetailsCommand(id, title);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.openDetails(id, title);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class OpenDetailsCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String chat;
		public final String offer;
		
		OpenDetailsCommand(String chat, String offer)
		{
			super("openDetails", AddToEndStrategy.class);
			
			this.chat = chat;
			this.offer = offer;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.openDetails(chat, offer);
		}
	}
	
	@Override
	public void finishActivity()
	{
		// Being queued with AddToEndStrategy, this command is replayed, along with every command
		// queued before it, to any view that attaches after it was recorded.
		FinishActivityCommand command = new FinishActivityCommand();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.finishActivity();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class FinishActivityCommand extends ViewCommand<MyOfferDetailView>
	{
		FinishActivityCommand()
		{
			super("finishActivity", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.finishActivity();
		}
	}
	
	@Override
	public void openImportCompany(String url, String companyName)
	{
		// url and companyName are stored under their own names and replayed in the same order.
		OpenImportCompanyCommand command = new OpenImportCompanyCommand(url, companyName);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.openImportCompany(url, companyName);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class OpenImportCompanyCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String url;
		public final String companyName;
		
		OpenImportCompanyCommand(String url, String companyName)
		{
			super("openImportCompany", AddToEndStrategy.class);
			
			this.url = url;
			this.companyName = companyName;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.openImportCompany(url, companyName);
		}
	}
	
	@Override
	public void updateBitsCount(int total, int unseen)
	{
		// Each update is appended instead of overwriting the last one, so calls (5, 2) then (6, 0)
		// replay as two calls and leave the view at total 6, unseen 0.
		UpdateBitsCountCommand command = new UpdateBitsCountCommand(total, unseen);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.updateBitsCount(total, unseen);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class UpdateBitsCountCommand extends ViewCommand<MyOfferDetailView>
	{
		public final int total;
		public final int unseen;
		
		UpdateBitsCountCommand(int total, int unseen)
		{
			super("updateBitsCount", AddToEndStrategy.class);
			
			this.total = total;
			this.unseen = unseen;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.updateBitsCount(total, unseen);
		}
	}
	
	@Override
	public void updateMatchesCount(int total, int unseen)
	{
		// Queued the same way as updateBitsCount, so a replay passes through every recorded total
		// and unseen pair in order, ending with the latest.
		UpdateMatchesCountCommand command = new UpdateMatchesCountCommand(total, unseen);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.updateMatchesCount(total, unseen);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class UpdateMatchesCountCommand extends ViewCommand<MyOfferDetailView>
	{
		public final int total;
		public final int unseen;
		
		UpdateMatchesCountCommand(int total, int unseen)
		{
			super("updateMatchesCount", AddToEndStrategy.class);
			
			this.total = total;
			this.unseen = unseen;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.updateMatchesCount(total, unseen);
		}
	}
	
	@Override
	public void showError(String message)
	{
		ShowErrorCommand command = new ShowErrorCommand(message);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showError(message);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowErrorCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String message;
		
		ShowErrorCommand(String message)
		{
			super("showError", AddToEndStrategy.class);
			
			this.message = message;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showError(message);
		}
	}
	
	@Override
	public void showError()
	{
		// The three showError overloads each have their own command class, since each carries a
		// different set of fields; this one carries none.
		ShowError1Command command = new ShowError1Command();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showError();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowError1Command extends ViewCommand<MyOfferDetailView>
	{
		ShowError1Command()
		{
			// All three showError commands share the tag "showError"; AddToEndStrategy appends
			// every command, so the shared tag does not make one replace another.
			super("showError", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showError();
		}
	}
	
	@Override
	public void showError(int messageRes)
	{
		// The int overload keeps messageRes as given and replays it unchanged.
		ShowError2Command command = new ShowError2Command(messageRes);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showError(messageRes);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowError2Command extends ViewCommand<MyOfferDetailView>
	{
		public final int messageRes;
		
		ShowError2Command(int messageRes)
		{
			super("showError", AddToEndStrategy.class);
			
			this.messageRes = messageRes;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showError(messageRes);
		}
	}
	
	@Override
	public void showToast(String message)
	{
		ShowToastCommand command = new ShowToastCommand(message);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showToast(message);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowToastCommand extends ViewCommand<MyOfferDetailView>
	{
		public final String message;
		
		ShowToastCommand(String message)
		{
			super("showToast", AddToEndStrategy.class);
			
			this.message = message;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showToast(message);
		}
	}
	
	@Override
	public void showToast(int messageRes)
	{
		// The int overload of showToast gets its own command class; both toast commands share the
		// tag "showToast" and are both appended.
		ShowToast1Command command = new ShowToast1Command(messageRes);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showToast(messageRes);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowToast1Command extends ViewCommand<MyOfferDetailView>
	{
		public final int messageRes;
		
		ShowToast1Command(int messageRes)
		{
			super("showToast", AddToEndStrategy.class);
			
			this.messageRes = messageRes;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showToast(messageRes);
		}
	}
	
	@Override
	public void showLoadingIndicator()
	{
		// This is the only command using SkipStrategy, so it is kept out of the queue: it reaches
		// only the views attached at call time and is never replayed.
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showLoadingIndicator();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowLoadingIndicatorCommand extends ViewCommand<MyOfferDetailView>
	{
		ShowLoadingIndicatorCommand()
		{
			// SkipStrategy leaves the queue untouched both before and after the call.
			super("showLoadingIndicator", SkipStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showLoadingIndicator();
		}
	}
	
	@Override
	public void showLoadingIndicator(String message)
	{
		// The overload with a message uses AddToEndStrategy, so unlike the no-argument form it is
		// replayed; the two share the tag "showLoadingIndicator".
		ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.showLoadingIndicator(message);
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class ShowLoadingIndicator1Command extends ViewCommand<MyOfferDetailView>
	{
		public final String message;
		
		ShowLoadingIndicator1Command(String message)
		{
			super("showLoadingIndicator", AddToEndStrategy.class);
			
			this.message = message;
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.showLoadingIndicator(message);
		}
	}
	
	@Override
	public void hideLoadingIndicator()
	{
		// Queued and replayed, so on replay a view receives it after any
		// showLoadingIndicator(String) queued before it; a no-argument show is not in the queue to
		// pair with it.
		HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.hideLoadingIndicator();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class HideLoadingIndicatorCommand extends ViewCommand<MyOfferDetailView>
	{
		HideLoadingIndicatorCommand()
		{
			super("hideLoadingIndicator", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.hideLoadingIndicator();
		}
	}
	
	@Override
	public void hideInputKeyBoard()
	{
		// Carries no arguments and is appended like the others, so a replaying view hides its
		// keyboard at this point in the sequence.
		HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
		mViewCommands.beforeApply(command);
		
		if(mViews == null || mViews.isEmpty())
		{
			return;
		}
		
		for(MyOfferDetailView view : mViews)
		{
			view.hideInputKeyBoard();
		}
		
		mViewCommands.afterApply(command);
	}
	
	public class HideInputKeyBoardCommand extends ViewCommand<MyOfferDetailView>
	{
		HideInputKeyBoardCommand()
		{
			super("hideInputKeyBoard", AddToEndStrategy.class);
		}
		
		@Override
		public void apply(MyOfferDetailView view)
		{
			view.hideInputKeyBoard();
		}
	}
}
