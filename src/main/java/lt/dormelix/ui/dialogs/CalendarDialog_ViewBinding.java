/*
 * Binds CalendarDialog's calendar view and time range container by id under a root view, which
 * defaults to the window's decor view. unbind clears both fields and may run only once.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import lt.dormelix.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  public CalendarDialog_ViewBinding(CalendarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarDialog_ViewBinding(CalendarDialog target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.timeRangeContainer = Utils.findRequiredViewAsType(source, R.id.time_range_container, "field 'timeRangeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarDialog target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.timeRangeContainer = null;
  }
}
