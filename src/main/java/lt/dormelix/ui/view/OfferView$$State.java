/*
 * Records each call a presenter makes on the offer screen's view and forwards it, so that views
 * attached later can be brought up to date. Each interface method wraps its arguments in a
 * matching nested command object and hands it to the shared mViewCommands queue through
 * beforeApply. It then calls the same method on each view currently held in mViews and finally
 * reports the command through afterApply. When no view is attached the method returns right after
 * queuing, and the inherited MvpViewState replays the queued commands through their apply methods
 * once a view attaches. All commands use AddToEndSingleStrategy except the no-argument
 * showLoadingIndicator command, which uses SkipStrategy and is never stored.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.Calendar;

import lt.dormelix.entities.Box;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferBase;

public class OfferView$$State extends MvpViewState<lt.dormelix.ui.view.OfferView> implements lt.dormelix.ui.view.OfferView
{
    /**
     * Queues and forwards a checkbox dialog request. options and checkedValues are single strings
     * passed through unparsed, and requestCode reaches the view unchanged, both now and on any
     * later replay.
     */
    @Override
    public void showCheckboxDialog(String options, String checkedValues, String title, int requestCode)
    {
        // The arguments are captured once here. The queued object is what replay applies later, so
        // a view attached afterwards sees exactly these values.
        ShowCheckboxDialogCommand showCheckboxDialogCommand
                = new ShowCheckboxDialogCommand(options, checkedValues, title, requestCode);
        // beforeApply runs before the attached-view check, so the queue is updated even with no
        // view. AddToEndSingleStrategy removes an earlier ShowCheckboxDialogCommand and appends
        // this one at the end.
        mViewCommands.beforeApply(showCheckboxDialogCommand);

        // With no attached view the method returns, but the command is already queued.
        // MvpViewState applies queued commands when a view attaches, so the dialog still appears
        // then.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Each attached view gets the direct call, in the iteration order of mViews. The queued
        // command is not applied to these views now.
        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showCheckboxDialog(options, checkedValues, title, requestCode);
        }

        // Reached only when at least one view was called, because the early return above skips it.
        // That is harmless here, since AddToEndSingleStrategy does its work in beforeApply.
        mViewCommands.afterApply(showCheckboxDialogCommand);
    }

    /**
     * Same queue-then-forward steps for a single-choice dialog. The options ArrayList is kept by
     * reference, so entries added to it after this call are also shown if the command is replayed
     * later.
     */
    @Override
    public void showRadioButtonDialog(String title, ArrayList<String> options, int selectedIndex, int requestCode)
    {
        ShowRadioButtonDialogCommand showRadioButtonDialogCommand
                = new ShowRadioButtonDialogCommand(title, options, selectedIndex, requestCode);
        mViewCommands.beforeApply(showRadioButtonDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showRadioButtonDialog(title, options, selectedIndex, requestCode);
        }

        mViewCommands.afterApply(showRadioButtonDialogCommand);
    }

    /**
     * Takes no arguments, so every call yields an equivalent command. Twenty calls while detached
     * still leave one ResetOptionsValuesCommand queued, and a newly attached view resets once.
     */
    @Override
    public void resetOptionsValues()
    {
        ResetOptionsValuesCommand resetOptionsValuesCommand
                = new ResetOptionsValuesCommand();
        mViewCommands.beforeApply(resetOptionsValuesCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.resetOptionsValues();
        }

        mViewCommands.afterApply(resetOptionsValuesCommand);
    }

    /**
     * Each call replaces the queued volume text. setVolumeText("10") followed by
     * setVolumeText("12") leaves only the "12" command, which is all a later-attached view
     * receives.
     */
    @Override
    public void setVolumeText(String text)
    {
        SetVolumeTextCommand setVolumeTextCommand
                = new SetVolumeTextCommand(text);
        mViewCommands.beforeApply(setVolumeTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setVolumeText(text);
        }

        mViewCommands.afterApply(setVolumeTextCommand);
    }

    /**
     * Queued as its own command class, separate from setVolumeText, so the latest call of each
     * survives. Replay follows the order of their latest calls, because each replacement is
     * appended at the end.
     */
    @Override
    public void setVolumeDefaultText(String text)
    {
        SetVolumeDefaultTextCommand setVolumeDefaultTextCommand
                = new SetVolumeDefaultTextCommand(text);
        mViewCommands.beforeApply(setVolumeDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setVolumeDefaultText(text);
        }

        mViewCommands.afterApply(setVolumeDefaultTextCommand);
    }

    /**
     * Weight text follows the same replace-and-append rule. The string is handed to views exactly
     * as given, with no formatting or null check here.
     */
    @Override
    public void setWeightText(String text)
    {
        SetWeightTextCommand setWeightTextCommand
                = new SetWeightTextCommand(text);
        mViewCommands.beforeApply(setWeightTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setWeightText(text);
        }

        mViewCommands.afterApply(setWeightTextCommand);
    }

    /**
     * Ordering example: setWeightDefaultText("a") then setWeightText("b") leaves the queue ending
     * [default a, text b]. A later setWeightDefaultText("c") moves the default last, giving [text
     * b, default c] on replay.
     */
    @Override
    public void setWeightDefaultText(String text)
    {
        SetWeightDefaultTextCommand setWeightDefaultTextCommand
                = new SetWeightDefaultTextCommand(text);
        mViewCommands.beforeApply(setWeightDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setWeightDefaultText(text);
        }

        mViewCommands.afterApply(setWeightDefaultTextCommand);
    }

    /**
     * The pallet text arrives already as a string; nothing is computed here, it is only stored and
     * forwarded.
     */
    @Override
    public void setPalletText(String text)
    {
        SetPalletTextCommand setPalletTextCommand
                = new SetPalletTextCommand(text);
        mViewCommands.beforeApply(setPalletTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPalletText(text);
        }

        mViewCommands.afterApply(setPalletTextCommand);
    }

    /**
     * Kept apart from setPalletText in the queue. Both the default and the regular pallet text may
     * be replayed, with the one called later applied last.
     */
    @Override
    public void setPalletDefaultText(String text)
    {
        SetPalletDefaultTextCommand setPalletDefaultTextCommand
                = new SetPalletDefaultTextCommand(text);
        mViewCommands.beforeApply(setPalletDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPalletDefaultText(text);
        }

        mViewCommands.afterApply(setPalletDefaultTextCommand);
    }

    /**
     * Replaces any queued Ldm text and forwards the string. Like the other text setters, it does
     * not touch the matching default-text command.
     */
    @Override
    public void setLdmText(String text)
    {
        SetLdmTextCommand setLdmTextCommand
                = new SetLdmTextCommand(text);
        mViewCommands.beforeApply(setLdmTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setLdmText(text);
        }

        mViewCommands.afterApply(setLdmTextCommand);
    }

    /**
     * Also independent of setLdmEnabled. A view attached later may receive the last default text,
     * the last text and the last enabled flag, each as its own command.
     */
    @Override
    public void setLdmDefaultText(String text)
    {
        SetLdmDefaultTextCommand setLdmDefaultTextCommand
                = new SetLdmDefaultTextCommand(text);
        mViewCommands.beforeApply(setLdmDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setLdmDefaultText(text);
        }

        mViewCommands.afterApply(setLdmDefaultTextCommand);
    }

    /**
     * Temperature text is stored like the other texts; only its latest value is kept for replay.
     */
    @Override
    public void setTemperatureText(String text)
    {
        SetTemperatureTextCommand setTemperatureTextCommand
                = new SetTemperatureTextCommand(text);
        mViewCommands.beforeApply(setTemperatureTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setTemperatureText(text);
        }

        mViewCommands.afterApply(setTemperatureTextCommand);
    }

    /**
     * The mainVisible flag is forwarded as given. Calling with true then false leaves only the
     * false command queued, so a reattached view is positioned by false alone.
     */
    @Override
    public void setTemperaturePosition(boolean mainVisible)
    {
        SetTemperaturePositionCommand setTemperaturePositionCommand
                = new SetTemperaturePositionCommand(mainVisible);
        mViewCommands.beforeApply(setTemperaturePositionCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setTemperaturePosition(mainVisible);
        }

        mViewCommands.afterApply(setTemperaturePositionCommand);
    }

    /**
     * Queued separately from setTemperatureText and from the position flag, so all three can be
     * replayed together in the order of their latest calls.
     */
    @Override
    public void setTemperatureDefaultText(String text)
    {
        SetTemperatureDefaultTextCommand setTemperatureDefaultTextCommand
                = new SetTemperatureDefaultTextCommand(text);
        mViewCommands.beforeApply(setTemperatureDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setTemperatureDefaultText(text);
        }

        mViewCommands.afterApply(setTemperatureDefaultTextCommand);
    }

    /**
     * A boolean toggle queued under its own class. Of repeated calls only the latest flag is kept,
     * so true, false, true ends with a single true command for replay.
     */
    @Override
    public void setVolumeEnabled(boolean volumeEnabled)
    {
        SetVolumeEnabledCommand setVolumeEnabledCommand
                = new SetVolumeEnabledCommand(volumeEnabled);
        mViewCommands.beforeApply(setVolumeEnabledCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setVolumeEnabled(volumeEnabled);
        }

        mViewCommands.afterApply(setVolumeEnabledCommand);
    }

    /**
     * Each enabled flag has its own command class, so setting this one leaves the queued volume,
     * weight, pallet and temp flags in place.
     */
    @Override
    public void setLdmEnabled(boolean ldmEnabled)
    {
        SetLdmEnabledCommand setLdmEnabledCommand
                = new SetLdmEnabledCommand(ldmEnabled);
        mViewCommands.beforeApply(setLdmEnabledCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setLdmEnabled(ldmEnabled);
        }

        mViewCommands.afterApply(setLdmEnabledCommand);
    }

    /**
     * Forwards weightEnabled to every attached view right away and keeps the value for views that
     * attach later.
     */
    @Override
    public void setWeightEnabled(boolean weightEnabled)
    {
        SetWeightEnabledCommand setWeightEnabledCommand
                = new SetWeightEnabledCommand(weightEnabled);
        mViewCommands.beforeApply(setWeightEnabledCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setWeightEnabled(weightEnabled);
        }

        mViewCommands.afterApply(setWeightEnabledCommand);
    }

    /**
     * The latest palletsEnabled value is the one a later view sees. Earlier values are dropped
     * from the queue, not replayed in sequence.
     */
    @Override
    public void setPalletsEnabled(boolean palletsEnabled)
    {
        SetPalletsEnabledCommand setPalletsEnabledCommand
                = new SetPalletsEnabledCommand(palletsEnabled);
        mViewCommands.beforeApply(setPalletsEnabledCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPalletsEnabled(palletsEnabled);
        }

        mViewCommands.afterApply(setPalletsEnabledCommand);
    }

    /**
     * isCheck is passed straight through, and the queued command keeps its last value for replay.
     */
    @Override
    public void setSpecialPlacement(boolean isCheck)
    {
        SetSpecialPlacementCommand setSpecialPlacementCommand
                = new SetSpecialPlacementCommand(isCheck);
        mViewCommands.beforeApply(setSpecialPlacementCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setSpecialPlacement(isCheck);
        }

        mViewCommands.afterApply(setSpecialPlacementCommand);
    }

    /**
     * Separate from setTemperaturePosition and the temperature texts, so enabling or disabling
     * here does not remove those queued commands.
     */
    @Override
    public void setTempEnabled(boolean tempEnabled)
    {
        SetTempEnabledCommand setTempEnabledCommand
                = new SetTempEnabledCommand(tempEnabled);
        mViewCommands.beforeApply(setTempEnabledCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setTempEnabled(tempEnabled);
        }

        mViewCommands.afterApply(setTempEnabledCommand);
    }

    /**
     * This dialog start stays queued under AddToEndSingleStrategy, and nothing in this class
     * removes it. So besides the views called now, each view attached later also receives it on
     * replay until a newer call of this method replaces it.
     */
    @Override
    public void startSearchOfferWarningDialog(boolean cargoType)
    {
        StartSearchOfferWarningDialogCommand startSearchOfferWarningDialogCommand
                = new StartSearchOfferWarningDialogCommand(cargoType);
        mViewCommands.beforeApply(startSearchOfferWarningDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startSearchOfferWarningDialog(cargoType);
        }

        mViewCommands.afterApply(startSearchOfferWarningDialogCommand);
    }

    /**
     * Queued separately from the search warning dialog. If both were started, a later view
     * receives both, in the order of their latest calls.
     */
    @Override
    public void startAddOfferWarningDialog(boolean cargoType)
    {
        StartAddOfferWarningDialogCommand startAddOfferWarningDialogCommand
                = new StartAddOfferWarningDialogCommand(cargoType);
        mViewCommands.beforeApply(startAddOfferWarningDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startAddOfferWarningDialog(cargoType);
        }

        mViewCommands.afterApply(startAddOfferWarningDialogCommand);
    }

    /**
     * isAutoTypes is forwarded as given. Only the last value is replayed, so a view attached after
     * calls with true then false is populated once, with false.
     */
    @Override
    public void populateLoadingsTypes(boolean isAutoTypes)
    {
        PopulateLoadingsTypesCommand populateLoadingsTypesCommand
                = new PopulateLoadingsTypesCommand(isAutoTypes);
        mViewCommands.beforeApply(populateLoadingsTypesCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.populateLoadingsTypes(isAutoTypes);
        }

        mViewCommands.afterApply(populateLoadingsTypesCommand);
    }

    /**
     * The date arrives as a ready string. Loading and unloading dates are different commands, so
     * updating one leaves the other queued.
     */
    @Override
    public void showLoadingDates(String date)
    {
        ShowLoadingDatesCommand showLoadingDatesCommand
                = new ShowLoadingDatesCommand(date);
        mViewCommands.beforeApply(showLoadingDatesCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showLoadingDates(date);
        }

        mViewCommands.afterApply(showLoadingDatesCommand);
    }

    /**
     * Same store-and-forward path as showLoadingDates. A null date is stored and forwarded as is,
     * since nothing here checks it.
     */
    @Override
    public void showUnloadingDates(String date)
    {
        ShowUnloadingDatesCommand showUnloadingDatesCommand
                = new ShowUnloadingDatesCommand(date);
        mViewCommands.beforeApply(showUnloadingDatesCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showUnloadingDates(date);
        }

        mViewCommands.afterApply(showUnloadingDatesCommand);
    }

    /**
     * The two Calendar objects are stored by reference. If the caller later moves dateStart with
     * add, a view attached afterwards opens the dialog at the moved date, not the one shown now.
     */
    @Override
    public void showCalendarDialog(String title, Calendar dateStart, Calendar dateEnd, boolean timeVisibility
            , boolean rangeLimit, int requestCode)
    {
        ShowCalendarDialogCommand showCalendarDialogCommand
                = new ShowCalendarDialogCommand(title, dateStart, dateEnd, timeVisibility, rangeLimit, requestCode);
        mViewCommands.beforeApply(showCalendarDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showCalendarDialog(title, dateStart, dateEnd, timeVisibility, rangeLimit, requestCode);
        }

        mViewCommands.afterApply(showCalendarDialogCommand);
    }

    /**
     * Integer drum dialog with type and no trailing flag. A call with int values and Offer.Action
     * right before requestCode binds here, and its command class differs from those of the other
     * four overloads.
     */
    @Override
    public void showDrumSelectionDialog(String title, int minVal, int maxVal, int minLimit, int maxLimit
            , int maxDefault, boolean singleDrum, boolean checkStatus, Offer.Action type, int requestCode)
    {
        ShowDrumSelectionDialogCommand showDrumSelectionDialogCommand
                = new ShowDrumSelectionDialogCommand(title, minVal, maxVal, minLimit, maxLimit, maxDefault
                , singleDrum, checkStatus, type, requestCode);
        mViewCommands.beforeApply(showDrumSelectionDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, maxDefault
                    , singleDrum, checkStatus, type, requestCode);
        }

        mViewCommands.afterApply(showDrumSelectionDialogCommand);
    }

    /**
     * Int overload with a trailing valueView flag. Java picks it over the float overload of the
     * same shape whenever all five numbers are ints, for example 1, 10, 0, 20, 5.
     */
    @Override
    public void showDrumSelectionDialog(String title, int minVal, int maxVal, int minLimit, int maxLimit
            , int maxDefault, boolean singleDrum, boolean checkStatus, Offer.Action type, boolean valueView, int requestCode)
    {
        ShowDrumSelectionDialog1Command showDrumSelectionDialog1Command
                = new ShowDrumSelectionDialog1Command(title, minVal, maxVal, minLimit, maxLimit, maxDefault
                , singleDrum, checkStatus, type, valueView, requestCode);
        mViewCommands.beforeApply(showDrumSelectionDialog1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit
                    , maxDefault, singleDrum, checkStatus, type, valueView, requestCode);
        }

        mViewCommands.afterApply(showDrumSelectionDialog1Command);
    }

    /**
     * Float overload whose valueView flag comes before type. Swapping those two arguments selects
     * the isDecimalFormat overload below instead, since each position's type must match.
     */
    @Override
    public void showDrumSelectionDialog(String title, float minVal, float maxVal, float minLimit, float maxLimit
            , float maxDefault, boolean singleDrum, boolean checkStatus, boolean valueView, Offer.Action type
            , int requestCode)
    {
        ShowDrumSelectionDialog2Command showDrumSelectionDialog2Command
                = new ShowDrumSelectionDialog2Command(title, minVal, maxVal, minLimit, maxLimit, maxDefault
                , singleDrum, checkStatus, valueView, type, requestCode);
        mViewCommands.beforeApply(showDrumSelectionDialog2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit
                    , maxDefault, singleDrum, checkStatus, valueView, type, requestCode);
        }

        mViewCommands.afterApply(showDrumSelectionDialog2Command);
    }

    /**
     * Float overload with type before isDecimalFormat. To reach it with whole numbers the caller
     * must pass float values such as 5f, because all-int arguments bind to the int overload of the
     * same shape as the more specific match.
     */
    @Override
    public void showDrumSelectionDialog(String title, float minVal, float maxVal, float minLimit, float maxLimit
            , float maxDefault, boolean singleDrum, boolean checkStatus, Offer.Action type, boolean isDecimalFormat
            , int requestCode)
    {
        ShowDrumSelectionDialog3Command showDrumSelectionDialog3Command
                = new ShowDrumSelectionDialog3Command(title, minVal, maxVal, minLimit, maxLimit, maxDefault
                , singleDrum, checkStatus, type, isDecimalFormat, requestCode);
        mViewCommands.beforeApply(showDrumSelectionDialog3Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, maxDefault
                    , singleDrum, checkStatus, type, isDecimalFormat, requestCode);
        }

        mViewCommands.afterApply(showDrumSelectionDialog3Command);
    }

    /**
     * Range variant without booleans or type: six ints plus requestCode. With one command class
     * per overload, up to five drum dialog commands can sit in the queue at once and all be
     * replayed.
     */
    @Override
    public void showDrumSelectionDialog(String title, int minVal, int maxVal, int minLimit, int maxLimit
            , int minDefaultLimit, int maxDefaultLimit, int requestCode)
    {
        ShowDrumSelectionDialog4Command showDrumSelectionDialog4Command
                = new ShowDrumSelectionDialog4Command(title, minVal, maxVal, minLimit, maxLimit
                , minDefaultLimit, maxDefaultLimit, requestCode);
        mViewCommands.beforeApply(showDrumSelectionDialog4Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, minDefaultLimit, maxDefaultLimit, requestCode);
        }

        mViewCommands.afterApply(showDrumSelectionDialog4Command);
    }

    /**
     * All values are primitives copied into the command, so later changes to the caller's
     * variables do not alter what a replay shows. checkStatus and palletType pass through
     * unchanged.
     */
    @Override
    public void showPalletLdmDialog(String title, int paletteValue, int palletType, boolean checkStatus, int requestCode)
    {
        ShowPalletLdmDialogCommand showPalletLdmDialogCommand
                = new ShowPalletLdmDialogCommand(title, paletteValue, palletType, checkStatus, requestCode);
        mViewCommands.beforeApply(showPalletLdmDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showPalletLdmDialog(title, paletteValue, palletType, checkStatus, requestCode);
        }

        mViewCommands.afterApply(showPalletLdmDialogCommand);
    }

    /**
     * Differs from showRadioButtonDialog only in the view method and the command class. The two
     * are queued independently, and the options list is again held by reference.
     */
    @Override
    public void showRadioButtonsActivity(String title, ArrayList<String> options, int selectedIndex, int requestCode)
    {
        ShowRadioButtonsActivityCommand showRadioButtonsActivityCommand
                = new ShowRadioButtonsActivityCommand(title, options, selectedIndex, requestCode);
        mViewCommands.beforeApply(showRadioButtonsActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showRadioButtonsActivity(title, options, selectedIndex, requestCode);
        }

        mViewCommands.afterApply(showRadioButtonsActivityCommand);
    }

    /**
     * The boxes list is the caller's own instance. Boxes added or removed after this call are what
     * a replayed start receives.
     */
    @Override
    public void startBoxesActivity(ArrayList<Box> boxes)
    {
        StartBoxesActivityCommand startBoxesActivityCommand
                = new StartBoxesActivityCommand(boxes);
        mViewCommands.beforeApply(startBoxesActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startBoxesActivity(boxes);
        }

        mViewCommands.afterApply(startBoxesActivityCommand);
    }

    /**
     * Same reference rule for the cars list. A view attached later is asked to start the activity
     * again, with that list as it stands then.
     */
    @Override
    public void startCarsActivity(ArrayList<Car> cars)
    {
        StartCarsActivityCommand startCarsActivityCommand
                = new StartCarsActivityCommand(cars);
        mViewCommands.beforeApply(startCarsActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startCarsActivity(cars);
        }

        mViewCommands.afterApply(startCarsActivityCommand);
    }

    /**
     * The totals are primitives fixed at call time, for example 3 units, 12.5 weight and 0.8
     * volume. Replay hands a later view those same numbers.
     */
    @Override
    public void updateBoxesView(int totalUnits, double totalWeight, double totalVolume, boolean boxType)
    {
        UpdateBoxesViewCommand updateBoxesViewCommand
                = new UpdateBoxesViewCommand(totalUnits, totalWeight, totalVolume, boxType);
        mViewCommands.beforeApply(updateBoxesViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.updateBoxesView(totalUnits, totalWeight, totalVolume, boxType);
        }

        mViewCommands.afterApply(updateBoxesViewCommand);
    }

    /**
     * Queued apart from defaultPalletView. After updatePalletView(2, 1, 0.8f) followed by
     * defaultPalletView(), replay applies the update first and the default last, matching the live
     * order.
     */
    @Override
    public void updatePalletView(int pallet, int palletType, float ldm)
    {
        UpdatePalletViewCommand updatePalletViewCommand
                = new UpdatePalletViewCommand(pallet, palletType, ldm);
        mViewCommands.beforeApply(updatePalletViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.updatePalletView(pallet, palletType, ldm);
        }

        mViewCommands.afterApply(updatePalletViewCommand);
    }

    /**
     * Calling updatePalletView again after this moves its command behind this one in the queue.
     * The pallet update is then the last one applied on replay.
     */
    @Override
    public void defaultPalletView()
    {
        DefaultPalletViewCommand defaultPalletViewCommand
                = new DefaultPalletViewCommand();
        mViewCommands.beforeApply(defaultPalletViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.defaultPalletView();
        }

        mViewCommands.afterApply(defaultPalletViewCommand);
    }

    /**
     * comment carries the current text into the dialog. Like the other dialog commands, this one
     * stays queued and is replayed to later views.
     */
    @Override
    public void showCommentDialog(String title, String comment, int requestCode)
    {
        ShowCommentDialogCommand showCommentDialogCommand
                = new ShowCommentDialogCommand(title, comment, requestCode);
        mViewCommands.beforeApply(showCommentDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showCommentDialog(title, comment, requestCode);
        }

        mViewCommands.afterApply(showCommentDialogCommand);
    }

    /**
     * Independent of the comment dialog command. A view attached later receives both the dialog
     * request and the latest body text.
     */
    @Override
    public void setCommentBodyText(String text)
    {
        SetCommentBodyTextCommand setCommentBodyTextCommand
                = new SetCommentBodyTextCommand(text);
        mViewCommands.beforeApply(setCommentBodyTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setCommentBodyText(text);
        }

        mViewCommands.afterApply(setCommentBodyTextCommand);
    }

    /**
     * values is an array held by reference, so element changes made after the call appear on
     * replay. price (a long) and currency (an int) are copied as given.
     */
    @Override
    public void showPriceDialog(String title, String[] values, int currency, long price, boolean singleDrum, int requestCode)
    {
        ShowPriceDialogCommand showPriceDialogCommand
                = new ShowPriceDialogCommand(title, values, currency, price, singleDrum, requestCode);
        mViewCommands.beforeApply(showPriceDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showPriceDialog(title, values, currency, price, singleDrum, requestCode);
        }

        mViewCommands.afterApply(showPriceDialogCommand);
    }

    /**
     * Replaces the queued price text. setPriseDefaultValue has its own command, so it may stay
     * queued alongside this one.
     */
    @Override
    public void setPriceText(String text)
    {
        SetPriceTextCommand setPriceTextCommand
                = new SetPriceTextCommand(text);
        mViewCommands.beforeApply(setPriceTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPriceText(text);
        }

        mViewCommands.afterApply(setPriceTextCommand);
    }

    /**
     * carTitles is kept as the caller's list instance. Clearing that list after the call would
     * make a replay pass an empty list.
     */
    @Override
    public void setCarView(ArrayList<String> carTitles)
    {
        SetCarViewCommand setCarViewCommand
                = new SetCarViewCommand(carTitles);
        mViewCommands.beforeApply(setCarViewCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setCarView(carTitles);
        }

        mViewCommands.afterApply(setCarViewCommand);
    }

    /**
     * text and isDefaultText travel together in one command, so a new call replaces both the
     * queued text and its flag at once.
     */
    @Override
    public void setTrailerTypeText(String text, boolean isDefaultText)
    {
        SetTrailerTypeTextCommand setTrailerTypeTextCommand
                = new SetTrailerTypeTextCommand(text, isDefaultText);
        mViewCommands.beforeApply(setTrailerTypeTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setTrailerTypeText(text, isDefaultText);
        }

        mViewCommands.afterApply(setTrailerTypeTextCommand);
    }

    /**
     * Three different command classes despite the similar names: this one,
     * setLoadingTypeDefaultText and setLoadTypeText are each queued separately.
     */
    @Override
    public void setLoadingTypeText(String text)
    {
        SetLoadingTypeTextCommand setLoadingTypeTextCommand
                = new SetLoadingTypeTextCommand(text);
        mViewCommands.beforeApply(setLoadingTypeTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setLoadingTypeText(text);
        }

        mViewCommands.afterApply(setLoadingTypeTextCommand);
    }

    /**
     * Only the latest payment type text is kept; earlier calls are dropped from the queue.
     */
    @Override
    public void setPaymentTypeText(String text)
    {
        SetPaymentTypeTextCommand setPaymentTypeTextCommand
                = new SetPaymentTypeTextCommand(text);
        mViewCommands.beforeApply(setPaymentTypeTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPaymentTypeText(text);
        }

        mViewCommands.afterApply(setPaymentTypeTextCommand);
    }

    /**
     * Kept next to setPaymentTypeText in the queue. Whichever of the two was called last is
     * applied last on replay.
     */
    @Override
    public void setPaymentTypeDefaultText(String text)
    {
        SetPaymentTypeDefaultTextCommand setPaymentTypeDefaultTextCommand
                = new SetPaymentTypeDefaultTextCommand(text);
        mViewCommands.beforeApply(setPaymentTypeDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPaymentTypeDefaultText(text);
        }

        mViewCommands.afterApply(setPaymentTypeDefaultTextCommand);
    }

    /**
     * Forwards the account text immediately and keeps it for views that attach later.
     */
    @Override
    public void setAccountText(String text)
    {
        SetAccountTextCommand setAccountTextCommand
                = new SetAccountTextCommand(text);
        mViewCommands.beforeApply(setAccountTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setAccountText(text);
        }

        mViewCommands.afterApply(setAccountTextCommand);
    }

    /**
     * Same pairing as the payment texts: a later view gets both the latest text and the latest
     * default text, in the order of their latest calls.
     */
    @Override
    public void setAccountDefaultText(String text)
    {
        SetAccountDefaultTextCommand setAccountDefaultTextCommand
                = new SetAccountDefaultTextCommand(text);
        mViewCommands.beforeApply(setAccountDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setAccountDefaultText(text);
        }

        mViewCommands.afterApply(setAccountDefaultTextCommand);
    }

    /**
     * Text only. The suitable offers dialog is a separate command, so its queue entry is
     * unaffected by this call.
     */
    @Override
    public void setSuitableOfferText(String text)
    {
        SetSuitableOfferTextCommand setSuitableOfferTextCommand
                = new SetSuitableOfferTextCommand(text);
        mViewCommands.beforeApply(setSuitableOfferTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setSuitableOfferText(text);
        }

        mViewCommands.afterApply(setSuitableOfferTextCommand);
    }

    /**
     * Takes a list of titles rather than one string. The list is stored by reference and handed to
     * views as is.
     */
    @Override
    public void setSearchFilterText(ArrayList<String> filterTitles)
    {
        SetSearchFilterTextCommand setSearchFilterTextCommand
                = new SetSearchFilterTextCommand(filterTitles);
        mViewCommands.beforeApply(setSearchFilterTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setSearchFilterText(filterTitles);
        }

        mViewCommands.afterApply(setSearchFilterTextCommand);
    }

    /**
     * Default counterpart to setSearchFilterText, taking a single string; both may be replayed.
     */
    @Override
    public void setSearchFilterDefaultText(String text)
    {
        SetSearchFilterDefaultTextCommand setSearchFilterDefaultTextCommand
                = new SetSearchFilterDefaultTextCommand(text);
        mViewCommands.beforeApply(setSearchFilterDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setSearchFilterDefaultText(text);
        }

        mViewCommands.afterApply(setSearchFilterDefaultTextCommand);
    }

    /**
     * Pairs with setSuitableOfferText under the usual replace-and-append rule.
     */
    @Override
    public void setSuitableOfferDefaultText(String text)
    {
        SetSuitableOfferDefaultTextCommand setSuitableOfferDefaultTextCommand
                = new SetSuitableOfferDefaultTextCommand(text);
        mViewCommands.beforeApply(setSuitableOfferDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setSuitableOfferDefaultText(text);
        }

        mViewCommands.afterApply(setSuitableOfferDefaultTextCommand);
    }

    /**
     * Default loading type text, queued separately from both setLoadingTypeText and
     * setLoadTypeText.
     */
    @Override
    public void setLoadingTypeDefaultText(String text)
    {
        SetLoadingTypeDefaultTextCommand setLoadingTypeDefaultTextCommand
                = new SetLoadingTypeDefaultTextCommand(text);
        mViewCommands.beforeApply(setLoadingTypeDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setLoadingTypeDefaultText(text);
        }

        mViewCommands.afterApply(setLoadingTypeDefaultTextCommand);
    }

    /**
     * Like setTrailerTypeText, this carries text and isDefaultText in one command, so a single
     * queued entry holds both values.
     */
    @Override
    public void setLoadTypeText(String text, boolean isDefaultText)
    {
        SetLoadTypeTextCommand setLoadTypeTextCommand
                = new SetLoadTypeTextCommand(text, isDefaultText);
        mViewCommands.beforeApply(setLoadTypeTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setLoadTypeText(text, isDefaultText);
        }

        mViewCommands.afterApply(setLoadTypeTextCommand);
    }

    /**
     * The three startOfferResultActivity overloads map to three command classes, so each keeps its
     * own latest entry. A view attached later can receive all three starts.
     */
    @Override
    public void startOfferResultActivity(String offersResponse, Offer.Type type)
    {
        StartOfferResultActivityCommand startOfferResultActivityCommand
                = new StartOfferResultActivityCommand(offersResponse, type);
        mViewCommands.beforeApply(startOfferResultActivityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startOfferResultActivity(offersResponse, type);
        }

        mViewCommands.afterApply(startOfferResultActivityCommand);
    }

    /**
     * type and iaAdd are forwarded as given, and the dialog request stays queued for later views.
     */
    @Override
    public void startSuccessDialog(Offer.Type type, boolean iaAdd)
    {
        StartSuccessDialogCommand startSuccessDialogCommand
                = new StartSuccessDialogCommand(type, iaAdd);
        mViewCommands.beforeApply(startSuccessDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startSuccessDialog(type, iaAdd);
        }

        mViewCommands.afterApply(startSuccessDialogCommand);
    }

    /**
     * The OfferBase instance is stored, not copied. Any fields the caller changes on it after this
     * call are what a replayed initViews sees.
     */
    @Override
    public void initViews(OfferBase offer)
    {
        InitViewsCommand initViewsCommand
                = new InitViewsCommand(offer);
        mViewCommands.beforeApply(initViewsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.initViews(offer);
        }

        mViewCommands.afterApply(initViewsCommand);
    }

    /**
     * No arguments, so repeated calls collapse to a single queued command.
     */
    @Override
    public void setPriseDefaultValue()
    {
        SetPriseDefaultValueCommand setPriseDefaultValueCommand
                = new SetPriseDefaultValueCommand();
        mViewCommands.beforeApply(setPriseDefaultValueCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setPriseDefaultValue();
        }

        mViewCommands.afterApply(setPriseDefaultValueCommand);
    }

    /**
     * Only the latest visibility flag is replayed, so false then true leaves one command carrying
     * true.
     */
    @Override
    public void setMenuVisibility(boolean visibility)
    {
        SetMenuVisibilityCommand setMenuVisibilityCommand
                = new SetMenuVisibilityCommand(visibility);
        mViewCommands.beforeApply(setMenuVisibilityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setMenuVisibility(visibility);
        }

        mViewCommands.afterApply(setMenuVisibilityCommand);
    }

    /**
     * Stays queued like the other commands. If called while no view is attached, the next view to
     * attach receives finish on replay, and so does each view attached after it.
     */
    @Override
    public void finish()
    {
        FinishCommand finishCommand
                = new FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    /**
     * Queued apart from setAutoCountDefaultText, which takes no text. Both may be replayed, in the
     * order of their latest calls.
     */
    @Override
    public void setAutoCountText(String text)
    {
        SetAutoCountTextCommand setAutoCountTextCommand
                = new SetAutoCountTextCommand(text);
        mViewCommands.beforeApply(setAutoCountTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setAutoCountText(text);
        }

        mViewCommands.afterApply(setAutoCountTextCommand);
    }

    /**
     * Adds filterId to the result start. Its command class differs from the two-argument one, even
     * though both pass the tag startOfferResultActivity.
     */
    @Override
    public void startOfferResultActivity(String offersSearch, Offer.Type type, long filterId)
    {
        StartOfferResultActivity1Command startOfferResultActivity1Command
                = new StartOfferResultActivity1Command(offersSearch, type, filterId);
        mViewCommands.beforeApply(startOfferResultActivity1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startOfferResultActivity(offersSearch, type, filterId);
        }

        mViewCommands.afterApply(startOfferResultActivity1Command);
    }

    /**
     * Also carries filterData, a string passed through unparsed. It is queued under a third class,
     * so it does not replace the other two result starts.
     */
    @Override
    public void startOfferResultActivity(String offersSearch, Offer.Type type, long filterId, String filterData)
    {
        StartOfferResultActivity2Command startOfferResultActivity2Command
                = new StartOfferResultActivity2Command(offersSearch, type, filterId, filterData);
        mViewCommands.beforeApply(startOfferResultActivity2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.startOfferResultActivity(offersSearch, type, filterId, filterData);
        }

        mViewCommands.afterApply(startOfferResultActivity2Command);
    }

    /**
     * No-argument default. If setAutoCountText is called after this, that text command moves
     * behind it and replays after the default.
     */
    @Override
    public void setAutoCountDefaultText()
    {
        SetAutoCountDefaultTextCommand setAutoCountDefaultTextCommand
                = new SetAutoCountDefaultTextCommand();
        mViewCommands.beforeApply(setAutoCountDefaultTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setAutoCountDefaultText();
        }

        mViewCommands.afterApply(setAutoCountDefaultTextCommand);
    }

    /**
     * Same argument shape as showCheckboxDialog but with its own view method and command class, so
     * the two dialogs are queued independently.
     */
    @Override
    public void showSuitableOffersDialog(String options, String checkedValues, String title, int requestCode)
    {
        ShowSuitableOffersDialogCommand showSuitableOffersDialogCommand
                = new ShowSuitableOffersDialogCommand(options, checkedValues, title, requestCode);
        mViewCommands.beforeApply(showSuitableOffersDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showSuitableOffersDialog(options, checkedValues, title, requestCode);
        }

        mViewCommands.afterApply(showSuitableOffersDialogCommand);
    }

    /**
     * The isAdr overload uses ShowCheckboxDialog1Command, which is distinct from the four-argument
     * command. Calling this does not remove a queued four-argument checkbox dialog.
     */
    @Override
    public void showCheckboxDialog(String options, String checkedValues, String title, int requestCode, boolean isAdr)
    {
        ShowCheckboxDialog1Command showCheckboxDialog1Command
                = new ShowCheckboxDialog1Command(options, checkedValues, title, requestCode, isAdr);
        mViewCommands.beforeApply(showCheckboxDialog1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showCheckboxDialog(options, checkedValues, title, requestCode, isAdr);
        }

        mViewCommands.afterApply(showCheckboxDialog1Command);
    }

    /**
     * No arguments. It and resetOptionsValues are different commands, and replay applies them in
     * the order of their latest calls.
     */
    @Override
    public void setOptions()
    {
        SetOptionsCommand setOptionsCommand
                = new SetOptionsCommand();
        mViewCommands.beforeApply(setOptionsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setOptions();
        }

        mViewCommands.afterApply(setOptionsCommand);
    }

    /**
     * Collapses to one queued command however often it is called.
     */
    @Override
    public void setDestinationViews()
    {
        SetDestinationViewsCommand setDestinationViewsCommand
                = new SetDestinationViewsCommand();
        mViewCommands.beforeApply(setDestinationViewsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.setDestinationViews();
        }

        mViewCommands.afterApply(setDestinationViewsCommand);
    }

    /**
     * The three showError overloads use three command classes. A message error, a plain error and
     * a resource error can all remain queued and be shown again to a later view.
     */
    @Override
    public void showError(String message)
    {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * No arguments, so repeated calls keep a single queued command.
     */
    @Override
    public void showError()
    {
        ShowError1Command showError1Command
                = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    /**
     * messageRes is stored as an int and handed to the view; this class does no lookup of it.
     */
    @Override
    public void showError(int messageRes)
    {
        ShowError2Command showError2Command
                = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    /**
     * Toasts are queued too, so a view attached after this call shows the latest message again on
     * replay.
     */
    @Override
    public void showToast(String message)
    {
        ShowToastCommand showToastCommand
                = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    /**
     * Uses a separate command class from the String toast, so both can be replayed, one per
     * overload.
     */
    @Override
    public void showToast(int messageRes)
    {
        ShowToast1Command showToast1Command
                = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * The only method here whose command uses SkipStrategy. It reaches the views attached now but
     * is never queued, so a view attached later never receives it.
     */
    @Override
    public void showLoadingIndicator()
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Unlike the no-argument form, this one is queued, so a view attached later is shown the
     * indicator with this message.
     */
    @Override
    public void showLoadingIndicator(String message)
    {
        ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    /**
     * Queued, while the no-argument show is not. Calling show() then hide() with no view attached
     * leaves only the hide command, so a later view receives hide alone.
     */
    @Override
    public void hideLoadingIndicator()
    {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Queued like the rest, so a view attached later also receives the keyboard-hide request on
     * replay.
     */
    @Override
    public void hideInputKeyBoard()
    {
        HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.OfferView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }
    /**
     * Carries the four checkbox dialog arguments. As a non-static inner class, each instance also
     * keeps a reference to the enclosing state object, and its package-private constructor limits
     * creation to this package.
     */
    public class ShowCheckboxDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String options;
        public final String checkedValues;
        public final String title;
        public final int requestCode;

        ShowCheckboxDialogCommand(String options, String checkedValues, String title, int requestCode)
        {
            // The tag passed to the base class is the view method name. The second argument picks
            // the strategy that the queue consults in beforeApply for this class.
            super("showCheckboxDialog", AddToEndSingleStrategy.class);
            this.options = options;
            this.checkedValues = checkedValues;
            this.title = title;
            this.requestCode = requestCode;
        }

        /**
         * Replay calls apply on a newly attached view, re-invoking the same interface method with
         * the stored fields.
         */
        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showCheckboxDialog(options, checkedValues, title, requestCode);
        }
    }
    /**
     * Stores the title, the options list reference, selectedIndex and requestCode for replay.
     */
    public class ShowRadioButtonDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final ArrayList<String> options;
        public final int selectedIndex;
        public final int requestCode;

        ShowRadioButtonDialogCommand(String title, ArrayList<String> options, int selectedIndex, int requestCode)
        {
            super("showRadioButtonDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.options = options;
            this.selectedIndex = selectedIndex;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showRadioButtonDialog(title, options, selectedIndex, requestCode);
        }
    }
    /**
     * Has no fields; the class alone identifies this command in the queue.
     */
    public class ResetOptionsValuesCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        ResetOptionsValuesCommand()
        {
            super("resetOptionsValues", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.resetOptionsValues();
        }
    }
    /**
     * One-field command; the stored text is exactly what apply passes on.
     */
    public class SetVolumeTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetVolumeTextCommand(String text)
        {
            super("setVolumeText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setVolumeText(text);
        }
    }
    /**
     * Being a distinct class from SetVolumeTextCommand is what keeps the two volume texts from
     * replacing each other in the queue.
     */
    public class SetVolumeDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetVolumeDefaultTextCommand(String text)
        {
            super("setVolumeDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setVolumeDefaultText(text);
        }
    }
    /**
     * Holds the latest weight text while queued.
     */
    public class SetWeightTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetWeightTextCommand(String text)
        {
            super("setWeightText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setWeightText(text);
        }
    }
    /**
     * Replaced in the queue only by another command of this same class, never by
     * SetWeightTextCommand.
     */
    public class SetWeightDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetWeightDefaultTextCommand(String text)
        {
            super("setWeightDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setWeightDefaultText(text);
        }
    }
    /**
     * Stores the pallet text string for replay.
     */
    public class SetPalletTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetPalletTextCommand(String text)
        {
            super("setPalletText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPalletText(text);
        }
    }
    /**
     * The default pallet text lives in its own queue entry, next to SetPalletTextCommand.
     */
    public class SetPalletDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetPalletDefaultTextCommand(String text)
        {
            super("setPalletDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPalletDefaultText(text);
        }
    }
    /**
     * The final field fixes the text at construction; replay cannot see later values passed to
     * setLdmText unless a new command replaces this one.
     */
    public class SetLdmTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetLdmTextCommand(String text)
        {
            super("setLdmText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setLdmText(text);
        }
    }
    /**
     * Holds the Ldm default text.
     */
    public class SetLdmDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetLdmDefaultTextCommand(String text)
        {
            super("setLdmDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setLdmDefaultText(text);
        }
    }
    /**
     * Stores the temperature text for replay.
     */
    public class SetTemperatureTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetTemperatureTextCommand(String text)
        {
            super("setTemperatureText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setTemperatureText(text);
        }
    }
    /**
     * Holds a single boolean; apply forwards it to setTemperaturePosition unchanged.
     */
    public class SetTemperaturePositionCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean mainVisible;

        SetTemperaturePositionCommand(boolean mainVisible)
        {
            super("setTemperaturePosition", AddToEndSingleStrategy.class);
            this.mainVisible = mainVisible;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setTemperaturePosition(mainVisible);
        }
    }
    /**
     * Holds the default temperature text, independent of the other temperature commands.
     */
    public class SetTemperatureDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetTemperatureDefaultTextCommand(String text)
        {
            super("setTemperatureDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setTemperatureDefaultText(text);
        }
    }
    /**
     * Boolean command for the volume toggle.
     */
    public class SetVolumeEnabledCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean volumeEnabled;

        SetVolumeEnabledCommand(boolean volumeEnabled)
        {
            super("setVolumeEnabled", AddToEndSingleStrategy.class);
            this.volumeEnabled = volumeEnabled;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setVolumeEnabled(volumeEnabled);
        }
    }
    /**
     * Boolean command for the Ldm toggle.
     */
    public class SetLdmEnabledCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean ldmEnabled;

        SetLdmEnabledCommand(boolean ldmEnabled)
        {
            super("setLdmEnabled", AddToEndSingleStrategy.class);
            this.ldmEnabled = ldmEnabled;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setLdmEnabled(ldmEnabled);
        }
    }
    /**
     * Boolean command for the weight toggle.
     */
    public class SetWeightEnabledCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean weightEnabled;

        SetWeightEnabledCommand(boolean weightEnabled)
        {
            super("setWeightEnabled", AddToEndSingleStrategy.class);
            this.weightEnabled = weightEnabled;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setWeightEnabled(weightEnabled);
        }
    }
    /**
     * Boolean command for the pallets toggle.
     */
    public class SetPalletsEnabledCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean palletsEnabled;

        SetPalletsEnabledCommand(boolean palletsEnabled)
        {
            super("setPalletsEnabled", AddToEndSingleStrategy.class);
            this.palletsEnabled = palletsEnabled;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPalletsEnabled(palletsEnabled);
        }
    }
    /**
     * Keeps isCheck under its original name and hands it back unchanged on apply.
     */
    public class SetSpecialPlacementCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean isCheck;

        SetSpecialPlacementCommand(boolean isCheck)
        {
            super("setSpecialPlacement", AddToEndSingleStrategy.class);
            this.isCheck = isCheck;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setSpecialPlacement(isCheck);
        }
    }
    /**
     * Boolean command for the temp toggle.
     */
    public class SetTempEnabledCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean tempEnabled;

        SetTempEnabledCommand(boolean tempEnabled)
        {
            super("setTempEnabled", AddToEndSingleStrategy.class);
            this.tempEnabled = tempEnabled;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setTempEnabled(tempEnabled);
        }
    }
    /**
     * Holds cargoType for the search warning dialog.
     */
    public class StartSearchOfferWarningDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean cargoType;

        StartSearchOfferWarningDialogCommand(boolean cargoType)
        {
            super("startSearchOfferWarningDialog", AddToEndSingleStrategy.class);
            this.cargoType = cargoType;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startSearchOfferWarningDialog(cargoType);
        }
    }
    /**
     * Holds cargoType for the add warning dialog; it is a separate class from the search warning
     * command.
     */
    public class StartAddOfferWarningDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean cargoType;

        StartAddOfferWarningDialogCommand(boolean cargoType)
        {
            super("startAddOfferWarningDialog", AddToEndSingleStrategy.class);
            this.cargoType = cargoType;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startAddOfferWarningDialog(cargoType);
        }
    }
    /**
     * Stores isAutoTypes for populateLoadingsTypes.
     */
    public class PopulateLoadingsTypesCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean isAutoTypes;

        PopulateLoadingsTypesCommand(boolean isAutoTypes)
        {
            super("populateLoadingsTypes", AddToEndSingleStrategy.class);
            this.isAutoTypes = isAutoTypes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.populateLoadingsTypes(isAutoTypes);
        }
    }
    /**
     * Holds the loading date string.
     */
    public class ShowLoadingDatesCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String date;

        ShowLoadingDatesCommand(String date)
        {
            super("showLoadingDates", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showLoadingDates(date);
        }
    }
    /**
     * Holds the unloading date string.
     */
    public class ShowUnloadingDatesCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String date;

        ShowUnloadingDatesCommand(String date)
        {
            super("showUnloadingDates", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showUnloadingDates(date);
        }
    }
    /**
     * The Calendar fields are final references, but the Calendar objects themselves can still
     * change after the command is built.
     */
    public class ShowCalendarDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final Calendar dateStart;
        public final Calendar dateEnd;
        public final boolean timeVisibility;
        public final boolean rangeLimit;
        public final int requestCode;

        ShowCalendarDialogCommand(String title, Calendar dateStart, Calendar dateEnd, boolean timeVisibility, boolean rangeLimit, int requestCode)
        {
            super("showCalendarDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.dateStart = dateStart;
            this.dateEnd = dateEnd;
            this.timeVisibility = timeVisibility;
            this.rangeLimit = rangeLimit;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showCalendarDialog(title, dateStart, dateEnd, timeVisibility, rangeLimit, requestCode);
        }
    }
    /**
     * Integer drum dialog command: it stores ten values, type included, and passes them back in
     * the same order on apply.
     */
    public class ShowDrumSelectionDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final int minVal;
        public final int maxVal;
        public final int minLimit;
        public final int maxLimit;
        public final int maxDefault;
        public final boolean singleDrum;
        public final boolean checkStatus;
        public final Offer.Action type;
        public final int requestCode;

        ShowDrumSelectionDialogCommand(String title, int minVal, int maxVal, int minLimit, int maxLimit, int maxDefault, boolean singleDrum, boolean checkStatus, Offer.Action type, int requestCode)
        {
            super("showDrumSelectionDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.minVal = minVal;
            this.maxVal = maxVal;
            this.minLimit = minLimit;
            this.maxLimit = maxLimit;
            this.maxDefault = maxDefault;
            this.singleDrum = singleDrum;
            this.checkStatus = checkStatus;
            this.type = type;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, maxDefault, singleDrum, checkStatus, type, requestCode);
        }
    }
    /**
     * Eleven fields, the ten of the plain integer variant plus valueView.
     */
    public class ShowDrumSelectionDialog1Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final int minVal;
        public final int maxVal;
        public final int minLimit;
        public final int maxLimit;
        public final int maxDefault;
        public final boolean singleDrum;
        public final boolean checkStatus;
        public final Offer.Action type;
        public final boolean valueView;
        public final int requestCode;

        ShowDrumSelectionDialog1Command(String title, int minVal, int maxVal, int minLimit, int maxLimit, int maxDefault, boolean singleDrum, boolean checkStatus, Offer.Action type, boolean valueView, int requestCode)
        {
            // The tag matches ShowDrumSelectionDialogCommand's, but AddToEndSingleStrategy
            // replaces earlier entries by command class, so commands from both overloads stay
            // queued.
            super("showDrumSelectionDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.minVal = minVal;
            this.maxVal = maxVal;
            this.minLimit = minLimit;
            this.maxLimit = maxLimit;
            this.maxDefault = maxDefault;
            this.singleDrum = singleDrum;
            this.checkStatus = checkStatus;
            this.type = type;
            this.valueView = valueView;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, maxDefault, singleDrum, checkStatus, type, valueView, requestCode);
        }
    }
    /**
     * Float fields; the field order mirrors the overload, with valueView before type.
     */
    public class ShowDrumSelectionDialog2Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final float minVal;
        public final float maxVal;
        public final float minLimit;
        public final float maxLimit;
        public final float maxDefault;
        public final boolean singleDrum;
        public final boolean checkStatus;
        public final boolean valueView;
        public final Offer.Action type;
        public final int requestCode;

        ShowDrumSelectionDialog2Command(String title, float minVal, float maxVal, float minLimit, float maxLimit, float maxDefault, boolean singleDrum, boolean checkStatus, boolean valueView, Offer.Action type, int requestCode)
        {
            // Shares the showDrumSelectionDialog tag with the other drum commands; as a separate
            // class, it is replaced only by later float calls of this overload.
            super("showDrumSelectionDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.minVal = minVal;
            this.maxVal = maxVal;
            this.minLimit = minLimit;
            this.maxLimit = maxLimit;
            this.maxDefault = maxDefault;
            this.singleDrum = singleDrum;
            this.checkStatus = checkStatus;
            this.valueView = valueView;
            this.type = type;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, maxDefault, singleDrum, checkStatus, valueView, type, requestCode);
        }
    }
    /**
     * Float fields with type before isDecimalFormat, mirroring its overload.
     */
    public class ShowDrumSelectionDialog3Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final float minVal;
        public final float maxVal;
        public final float minLimit;
        public final float maxLimit;
        public final float maxDefault;
        public final boolean singleDrum;
        public final boolean checkStatus;
        public final Offer.Action type;
        public final boolean isDecimalFormat;
        public final int requestCode;

        ShowDrumSelectionDialog3Command(String title, float minVal, float maxVal, float minLimit, float maxLimit, float maxDefault, boolean singleDrum, boolean checkStatus, Offer.Action type, boolean isDecimalFormat, int requestCode)
        {
            super("showDrumSelectionDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.minVal = minVal;
            this.maxVal = maxVal;
            this.minLimit = minLimit;
            this.maxLimit = maxLimit;
            this.maxDefault = maxDefault;
            this.singleDrum = singleDrum;
            this.checkStatus = checkStatus;
            this.type = type;
            this.isDecimalFormat = isDecimalFormat;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, maxDefault, singleDrum, checkStatus, type, isDecimalFormat, requestCode);
        }
    }
    /**
     * Eight int fields and no flags or type; apply forwards both default limits in the same
     * positions.
     */
    public class ShowDrumSelectionDialog4Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final int minVal;
        public final int maxVal;
        public final int minLimit;
        public final int maxLimit;
        public final int minDefaultLimit;
        public final int maxDefaultLimit;
        public final int requestCode;

        ShowDrumSelectionDialog4Command(String title, int minVal, int maxVal, int minLimit, int maxLimit, int minDefaultLimit, int maxDefaultLimit, int requestCode)
        {
            super("showDrumSelectionDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.minVal = minVal;
            this.maxVal = maxVal;
            this.minLimit = minLimit;
            this.maxLimit = maxLimit;
            this.minDefaultLimit = minDefaultLimit;
            this.maxDefaultLimit = maxDefaultLimit;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showDrumSelectionDialog(title, minVal, maxVal, minLimit, maxLimit, minDefaultLimit, maxDefaultLimit, requestCode);
        }
    }
    /**
     * Holds the pallet Ldm dialog values.
     */
    public class ShowPalletLdmDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final int paletteValue;
        public final int palletType;
        public final boolean checkStatus;
        public final int requestCode;

        ShowPalletLdmDialogCommand(String title, int paletteValue, int palletType, boolean checkStatus, int requestCode)
        {
            super("showPalletLdmDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.paletteValue = paletteValue;
            this.palletType = palletType;
            this.checkStatus = checkStatus;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showPalletLdmDialog(title, paletteValue, palletType, checkStatus, requestCode);
        }
    }
    /**
     * Holds the same four values as ShowRadioButtonDialogCommand, but apply calls
     * showRadioButtonsActivity.
     */
    public class ShowRadioButtonsActivityCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final ArrayList<String> options;
        public final int selectedIndex;
        public final int requestCode;

        ShowRadioButtonsActivityCommand(String title, ArrayList<String> options, int selectedIndex, int requestCode)
        {
            super("showRadioButtonsActivity", AddToEndSingleStrategy.class);
            this.title = title;
            this.options = options;
            this.selectedIndex = selectedIndex;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showRadioButtonsActivity(title, options, selectedIndex, requestCode);
        }
    }
    /**
     * Holds the boxes list reference.
     */
    public class StartBoxesActivityCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final ArrayList<Box> boxes;

        StartBoxesActivityCommand(ArrayList<Box> boxes)
        {
            super("startBoxesActivity", AddToEndSingleStrategy.class);
            this.boxes = boxes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startBoxesActivity(boxes);
        }
    }
    /**
     * Holds the cars list reference.
     */
    public class StartCarsActivityCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final ArrayList<Car> cars;

        StartCarsActivityCommand(ArrayList<Car> cars)
        {
            super("startCarsActivity", AddToEndSingleStrategy.class);
            this.cars = cars;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startCarsActivity(cars);
        }
    }
    /**
     * The double totals are stored as given, with no rounding here, and handed back on apply.
     */
    public class UpdateBoxesViewCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final int totalUnits;
        public final double totalWeight;
        public final double totalVolume;
        public final boolean boxType;

        UpdateBoxesViewCommand(int totalUnits, double totalWeight, double totalVolume, boolean boxType)
        {
            super("updateBoxesView", AddToEndSingleStrategy.class);
            this.totalUnits = totalUnits;
            this.totalWeight = totalWeight;
            this.totalVolume = totalVolume;
            this.boxType = boxType;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.updateBoxesView(totalUnits, totalWeight, totalVolume, boxType);
        }
    }
    /**
     * Stores pallet and palletType as ints and ldm as a float, passed back exactly as received.
     */
    public class UpdatePalletViewCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final int pallet;
        public final int palletType;
        public final float ldm;

        UpdatePalletViewCommand(int pallet, int palletType, float ldm)
        {
            super("updatePalletView", AddToEndSingleStrategy.class);
            this.pallet = pallet;
            this.palletType = palletType;
            this.ldm = ldm;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.updatePalletView(pallet, palletType, ldm);
        }
    }
    /**
     * A field-less command, so only its latest position in the queue matters.
     */
    public class DefaultPalletViewCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        DefaultPalletViewCommand()
        {
            super("defaultPalletView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.defaultPalletView();
        }
    }
    /**
     * Holds the comment dialog title, text and requestCode.
     */
    public class ShowCommentDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final String comment;
        public final int requestCode;

        ShowCommentDialogCommand(String title, String comment, int requestCode)
        {
            super("showCommentDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.comment = comment;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showCommentDialog(title, comment, requestCode);
        }
    }
    /**
     * Holds the comment body text.
     */
    public class SetCommentBodyTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetCommentBodyTextCommand(String text)
        {
            super("setCommentBodyText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setCommentBodyText(text);
        }
    }
    /**
     * Keeps the values array itself, not a copy, along with currency, price, singleDrum and
     * requestCode.
     */
    public class ShowPriceDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String title;
        public final String[] values;
        public final int currency;
        public final long price;
        public final boolean singleDrum;
        public final int requestCode;

        ShowPriceDialogCommand(String title, String[] values, int currency, long price, boolean singleDrum, int requestCode)
        {
            super("showPriceDialog", AddToEndSingleStrategy.class);
            this.title = title;
            this.values = values;
            this.currency = currency;
            this.price = price;
            this.singleDrum = singleDrum;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showPriceDialog(title, values, currency, price, singleDrum, requestCode);
        }
    }
    /**
     * Holds the price text.
     */
    public class SetPriceTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetPriceTextCommand(String text)
        {
            super("setPriceText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPriceText(text);
        }
    }
    /**
     * Holds the carTitles list reference.
     */
    public class SetCarViewCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final ArrayList<String> carTitles;

        SetCarViewCommand(ArrayList<String> carTitles)
        {
            super("setCarView", AddToEndSingleStrategy.class);
            this.carTitles = carTitles;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setCarView(carTitles);
        }
    }
    /**
     * Pairs text with its isDefaultText flag in one queue entry.
     */
    public class SetTrailerTypeTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;
        public final boolean isDefaultText;

        SetTrailerTypeTextCommand(String text, boolean isDefaultText)
        {
            super("setTrailerTypeText", AddToEndSingleStrategy.class);
            this.text = text;
            this.isDefaultText = isDefaultText;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setTrailerTypeText(text, isDefaultText);
        }
    }
    /**
     * Holds the loading type text.
     */
    public class SetLoadingTypeTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetLoadingTypeTextCommand(String text)
        {
            super("setLoadingTypeText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setLoadingTypeText(text);
        }
    }
    /**
     * Holds the payment type text.
     */
    public class SetPaymentTypeTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetPaymentTypeTextCommand(String text)
        {
            super("setPaymentTypeText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPaymentTypeText(text);
        }
    }
    /**
     * Holds the payment type default text.
     */
    public class SetPaymentTypeDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetPaymentTypeDefaultTextCommand(String text)
        {
            super("setPaymentTypeDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPaymentTypeDefaultText(text);
        }
    }
    /**
     * Holds the account text.
     */
    public class SetAccountTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetAccountTextCommand(String text)
        {
            super("setAccountText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setAccountText(text);
        }
    }
    /**
     * Holds the account default text.
     */
    public class SetAccountDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetAccountDefaultTextCommand(String text)
        {
            super("setAccountDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setAccountDefaultText(text);
        }
    }
    /**
     * Holds the suitable offer text.
     */
    public class SetSuitableOfferTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetSuitableOfferTextCommand(String text)
        {
            super("setSuitableOfferText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setSuitableOfferText(text);
        }
    }
    /**
     * Holds the filterTitles list reference.
     */
    public class SetSearchFilterTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final ArrayList<String> filterTitles;

        SetSearchFilterTextCommand(ArrayList<String> filterTitles)
        {
            super("setSearchFilterText", AddToEndSingleStrategy.class);
            this.filterTitles = filterTitles;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setSearchFilterText(filterTitles);
        }
    }
    /**
     * Holds the search filter default text.
     */
    public class SetSearchFilterDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetSearchFilterDefaultTextCommand(String text)
        {
            super("setSearchFilterDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setSearchFilterDefaultText(text);
        }
    }
    /**
     * Holds the suitable offer default text.
     */
    public class SetSuitableOfferDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetSuitableOfferDefaultTextCommand(String text)
        {
            super("setSuitableOfferDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setSuitableOfferDefaultText(text);
        }
    }
    /**
     * Holds the loading type default text.
     */
    public class SetLoadingTypeDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetLoadingTypeDefaultTextCommand(String text)
        {
            super("setLoadingTypeDefaultText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setLoadingTypeDefaultText(text);
        }
    }
    /**
     * Pairs text with isDefaultText, like SetTrailerTypeTextCommand.
     */
    public class SetLoadTypeTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;
        public final boolean isDefaultText;

        SetLoadTypeTextCommand(String text, boolean isDefaultText)
        {
            super("setLoadTypeText", AddToEndSingleStrategy.class);
            this.text = text;
            this.isDefaultText = isDefaultText;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setLoadTypeText(text, isDefaultText);
        }
    }
    /**
     * Holds offersResponse and type for the two-argument result start.
     */
    public class StartOfferResultActivityCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String offersResponse;
        public final Offer.Type type;

        StartOfferResultActivityCommand(String offersResponse, Offer.Type type)
        {
            super("startOfferResultActivity", AddToEndSingleStrategy.class);
            this.offersResponse = offersResponse;
            this.type = type;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startOfferResultActivity(offersResponse, type);
        }
    }
    /**
     * Holds type and iaAdd under their original names.
     */
    public class StartSuccessDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final Offer.Type type;
        public final boolean iaAdd;

        StartSuccessDialogCommand(Offer.Type type, boolean iaAdd)
        {
            super("startSuccessDialog", AddToEndSingleStrategy.class);
            this.type = type;
            this.iaAdd = iaAdd;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startSuccessDialog(type, iaAdd);
        }
    }
    /**
     * Keeps the OfferBase reference that apply passes to initViews.
     */
    public class InitViewsCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final OfferBase offer;

        InitViewsCommand(OfferBase offer)
        {
            super("initViews", AddToEndSingleStrategy.class);
            this.offer = offer;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.initViews(offer);
        }
    }
    /**
     * Field-less; its name follows the interface method it replays.
     */
    public class SetPriseDefaultValueCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        SetPriseDefaultValueCommand()
        {
            super("setPriseDefaultValue", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setPriseDefaultValue();
        }
    }
    /**
     * Holds the menu visibility flag.
     */
    public class SetMenuVisibilityCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final boolean visibility;

        SetMenuVisibilityCommand(boolean visibility)
        {
            super("setMenuVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setMenuVisibility(visibility);
        }
    }
    /**
     * Field-less; because it is retained, replay delivers finish to views attached after the call.
     */
    public class FinishCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        FinishCommand()
        {
            super("finish", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.finish();
        }
    }
    /**
     * Holds the auto count text.
     */
    public class SetAutoCountTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String text;

        SetAutoCountTextCommand(String text)
        {
            super("setAutoCountText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setAutoCountText(text);
        }
    }
    /**
     * Adds filterId (a long) to the fields of the two-argument result command.
     */
    public class StartOfferResultActivity1Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String offersSearch;
        public final Offer.Type type;
        public final long filterId;

        StartOfferResultActivity1Command(String offersSearch, Offer.Type type, long filterId)
        {
            // Same tag as StartOfferResultActivityCommand; the differing class keeps both entries
            // in the queue.
            super("startOfferResultActivity", AddToEndSingleStrategy.class);
            this.offersSearch = offersSearch;
            this.type = type;
            this.filterId = filterId;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startOfferResultActivity(offersSearch, type, filterId);
        }
    }
    /**
     * Holds four values, adding filterData to the three-argument command's fields.
     */
    public class StartOfferResultActivity2Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String offersSearch;
        public final Offer.Type type;
        public final long filterId;
        public final String filterData;

        StartOfferResultActivity2Command(String offersSearch, Offer.Type type, long filterId, String filterData)
        {
            super("startOfferResultActivity", AddToEndSingleStrategy.class);
            this.offersSearch = offersSearch;
            this.type = type;
            this.filterId = filterId;
            this.filterData = filterData;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.startOfferResultActivity(offersSearch, type, filterId, filterData);
        }
    }
    /**
     * Field-less default for the auto count.
     */
    public class SetAutoCountDefaultTextCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        SetAutoCountDefaultTextCommand()
        {
            super("setAutoCountDefaultText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setAutoCountDefaultText();
        }
    }
    /**
     * Holds the suitable offers dialog values in the same layout as ShowCheckboxDialogCommand.
     */
    public class ShowSuitableOffersDialogCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String options;
        public final String checkedValues;
        public final String title;
        public final int requestCode;

        ShowSuitableOffersDialogCommand(String options, String checkedValues, String title, int requestCode)
        {
            super("showSuitableOffersDialog", AddToEndSingleStrategy.class);
            this.options = options;
            this.checkedValues = checkedValues;
            this.title = title;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showSuitableOffersDialog(options, checkedValues, title, requestCode);
        }
    }
    /**
     * Adds isAdr to the four checkbox fields.
     */
    public class ShowCheckboxDialog1Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String options;
        public final String checkedValues;
        public final String title;
        public final int requestCode;
        public final boolean isAdr;

        ShowCheckboxDialog1Command(String options, String checkedValues, String title, int requestCode, boolean isAdr)
        {
            // Reuses the showCheckboxDialog tag; as its own class, it does not replace
            // ShowCheckboxDialogCommand.
            super("showCheckboxDialog", AddToEndSingleStrategy.class);
            this.options = options;
            this.checkedValues = checkedValues;
            this.title = title;
            this.requestCode = requestCode;
            this.isAdr = isAdr;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showCheckboxDialog(options, checkedValues, title, requestCode, isAdr);
        }
    }
    /**
     * Field-less command for setOptions.
     */
    public class SetOptionsCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        SetOptionsCommand()
        {
            super("setOptions", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setOptions();
        }
    }
    /**
     * Field-less command for setDestinationViews.
     */
    public class SetDestinationViewsCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        SetDestinationViewsCommand()
        {
            super("setDestinationViews", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.setDestinationViews();
        }
    }
    /**
     * Holds the error message string.
     */
    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showError(message);
        }
    }
    /**
     * Field-less error command; it shares the showError tag with the other two error classes.
     */
    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        ShowError1Command()
        {
            super("showError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showError();
        }
    }
    /**
     * Holds the message resource id as a plain int.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final int messageRes;

        ShowError2Command(int messageRes)
        {
            super("showError", AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }
    /**
     * Holds the toast message string.
     */
    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            super("showToast", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showToast(message);
        }
    }
    /**
     * Holds the toast resource id.
     */
    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final int messageRes;

        ShowToast1Command(int messageRes)
        {
            super("showToast", AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }
    /**
     * The one command class built with SkipStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        ShowLoadingIndicatorCommand()
        {
            // SkipStrategy does nothing in beforeApply or afterApply, so this command is created,
            // passed to the strategy and then discarded without ever entering the queue.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }
    /**
     * Holds the loading indicator message.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            // Same tag as the SkipStrategy command, but it uses AddToEndSingleStrategy, so this
            // one is retained for replay.
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }
    /**
     * Field-less. Because it is retained while the no-argument show is not, a later view can
     * receive this hide without any matching show.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }
    /**
     * Field-less command replayed through hideInputKeyBoard.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.OfferView>
    {
        HideInputKeyBoardCommand()
        {
            super("hideInputKeyBoard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.OfferView mvpView)
        {
            mvpView.hideInputKeyBoard();
        }
    }
}
