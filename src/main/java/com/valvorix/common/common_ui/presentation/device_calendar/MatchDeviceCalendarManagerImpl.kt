/*
 * Saves a match into the device calendar after making sure both calendar read and write
 * permissions are held. The caller must call showCalendarDialog first, which stores the fragment
 * and listener and registers the permission launcher. setMatch then starts the flow. If both
 * permissions are granted, a confirm dialog leads to the save. If a rationale is due, a dialog
 * offers the app's system settings screen. Otherwise the system permission request runs, and its
 * result callback saves when both are granted. Each finished save reports to the listener through
 * onEventSelected or onConfirm, and clear drops every held reference.
 */
package com.valvorix.common.common_ui.presentation.device_calendar

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarController.DeviceCalendarListener
import com.valvorix.common.common_ui.presentation.extensions.domain.createDefaultDialog
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource

/**
 * Saves a match to the device calendar, asking for the calendar permissions first.
 */
class MatchDeviceCalendarManagerImpl(
    private val deviceCalendarDataSource: DeviceCalendarDataSource
) : DeviceCalendarController {
    /**
     * Match waiting to be saved; read only when the save actually runs, so a later setMatch
     * replaces it.
     */
    private var matchModel: DeviceCalendarMatchInfoUIModel? = null

    /**
     * Stays null until registerPermissionLauncher runs with a fragment set, in which case the
     * permission request is skipped silently.
     */
    private var calendarLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Host for dialogs, permission checks and the launcher; while null,
     * checkPermissionsAndInsertEvent only logs.
     */
    private var fragment: Fragment? = null

    /**
     * Receives the outcome of each save attempt; optional, so a missing listener just drops the
     * result.
     */
    private var savedListener: DeviceCalendarListener? = null

    /**
     * Sets the match uiModel to be saved in the calendar and starts saving it.
     * [Fragment] must be set before calling this method.
     *
     * @param match Match to be saved in the calendar.
     */
    override fun setMatch(match: DeviceCalendarMatchInfoUIModel) {
        // Stored before the check because the save may happen later, from a dialog click or the
        // permission result.
        matchModel = match
        checkPermissionsAndInsertEvent()
    }

    /**
     * Stores the fragment and the listener and registers the calendar permission request.
     *
     * @param fragment The [Fragment] used for dialogs and the permission request.
     * @param matchSavedToDeviceCalendarListener Notified whether the match was saved.
     */
    override fun showCalendarDialog(
        fragment: Fragment,
        matchSavedToDeviceCalendarListener: DeviceCalendarListener
    ) {
        // The explicit label targets the property, since the parameter has the same name.
        this@MatchDeviceCalendarManagerImpl.fragment = fragment
        savedListener = matchSavedToDeviceCalendarListener
        registerPermissionLauncher()
    }

    /**
     * Clears the manager and its references.
     */
    override fun clear() {
        // After this, setMatch only logs until showCalendarDialog is called again.
        matchModel = null
        calendarLauncher = null
        fragment = null
        savedListener = null
    }

    /**
     * Chooses one of three paths: both permissions held, rationale due, or neither, in which case
     * both permissions are requested together.
     */
    private fun checkPermissionsAndInsertEvent() {
        fragment?.let { frag ->
            val writePermission = ContextCompat.checkSelfPermission(
                frag.requireContext(),
                android.Manifest.permission.WRITE_CALENDAR
            )
            val writePermissionGranted = writePermission == PackageManager.PERMISSION_GRANTED
            val readPermission = ContextCompat.checkSelfPermission(
                frag.requireContext(),
                android.Manifest.permission.READ_CALENDAR
            )
            val readPermissionGranted = readPermission == PackageManager.PERMISSION_GRANTED
            // True if the system suggests a rationale for either permission, for example after an
            // earlier denial.
            val shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    frag.requireActivity(),
                    android.Manifest.permission.WRITE_CALENDAR
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    frag.requireActivity(),
                    android.Manifest.permission.READ_CALENDAR
                )

            // With both permissions held, the user still confirms before anything is written.
            if (writePermissionGranted && readPermissionGranted) {
                frag.requireContext()
                    .createDefaultDialog(
                        title = frag.getString(R.string.h),
                        message = "",
                        onConfirm = { saveMatchToCalendar() },
                        cancellable = true
                    )
                    .show()
            } else if (shouldShowRationale) {
                // Here the dialog does not ask again; its confirm action opens this app's details
                // page in system settings, and nothing is saved in this call.
                frag.requireContext()
                    .createDefaultDialog(
                        title = frag.getString(R.string.A0),
                        message = frag.getString(R.string.z0),
                        positiveMessage = frag.getString(R.string.b8),
                        negativeMessage = frag.getString(R.string.a8),
                        onConfirm = {
                            frag.startActivity(
                                Intent()
                                    .setData(
                                        Uri.fromParts(
                                            "package",
                                            frag.requireActivity().packageName,
                                            null
                                        )
                                    )
                                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            )
                        },
                        cancellable = true
                    )
                    .show()
            } else {
                // The launcher callback registered in registerPermissionLauncher continues the
                // flow when the user answers.
                calendarLauncher?.launch(
                    arrayOf(
                        android.Manifest.permission.WRITE_CALENDAR,
                        android.Manifest.permission.READ_CALENDAR
                    )
                )
            }
        } ?: run {
            // Reached when setMatch runs before showCalendarDialog or after clear.
            Logger.log("MatchDeviceCalendarManagerImpl Cannot save match to calendar. Fragment is not initialized.")
        }
    }

    /**
     * Registers on the stored fragment, so it does nothing if no fragment is set yet.
     */
    private fun registerPermissionLauncher() {
        calendarLauncher = fragment?.registerForActivityResult(
            RequestMultiplePermissions(),
        ) { permissions ->
            val writePermission = permissions[android.Manifest.permission.WRITE_CALENDAR]
            val readPermission = permissions[android.Manifest.permission.READ_CALENDAR]
            // A denial or a missing entry ends the flow without notifying the listener.
            if (writePermission == true && readPermission == true) {
                saveMatchToCalendar()
            }
        }
    }

    /**
     * Nullable receiver, so a missing match maps to null instead of throwing; only id, start time
     * and the two full team names are copied.
     */
    private fun DeviceCalendarMatchInfoUIModel?.toCalendarEvent(): DeviceCalendarMatchModel? {
        return this?.let {
            DeviceCalendarMatchModel(
                id = it.id,
                startTimeMs = it.startTimeMs,
                titleNameHome = it.homeFullTeamName,
                titleNameAway = it.awayFullTeamName
            )
        }
    }

    /**
     * Every path that reaches here notifies the listener exactly once, if a listener is set.
     */
    private fun saveMatchToCalendar() {
        val event = matchModel.toCalendarEvent() ?: run {
            Logger.log("MatchDeviceCalendarManagerImpl Cannot save match to calendar. Match is not initialized.")
            savedListener?.onConfirm()
            return
        }
        val eventId = deviceCalendarDataSource.insertEvent(event)
        // A non-null id counts as success and hands back the saved event; a null id reports
        // onConfirm, just as a missing match does.
        if (eventId != null) {
            savedListener?.onEventSelected(event)
        } else {
            savedListener?.onConfirm()
        }
    }
}
