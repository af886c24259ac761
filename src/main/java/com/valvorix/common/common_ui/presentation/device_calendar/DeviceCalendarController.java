/*
 * Declares operations to set a match, show a calendar dialog from a fragment and clear. Outcomes
 * come back through DeviceCalendarListener.
 */
package com.valvorix.common.common_ui.presentation.device_calendar;

import androidx.fragment.app.Fragment;

import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel;
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel;

public interface DeviceCalendarController {
  void clear();

  void setMatch(DeviceCalendarMatchInfoUIModel match);

  void showCalendarDialog(Fragment fragment, DeviceCalendarListener listener);

  /**
   * onConfirm carries no data, while onEventSelected receives the chosen DeviceCalendarMatchModel.
   */
  public interface DeviceCalendarListener {
    void onConfirm();

    void onEventSelected(DeviceCalendarMatchModel event);
  }
}
