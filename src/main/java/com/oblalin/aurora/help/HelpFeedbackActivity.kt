/*
 * Runs the help and feedback screen: a data-bound form whose spinner, participation switch and
 * description feed a HelpFeedbackViewModel, with the submit result observed to close the screen.
 * onCreate wires the view model, toolbar, spinner, network and alert subscriptions and the button
 * and switch colours. Network and alert events arrive through RxJava event buses; their
 * subscriptions share one CompositeDisposable that onDestroy disposes. Alert events drive a
 * banner's visibility, and scrolling the page sends further alert events back through the same
 * bus.
 */
package com.oblalin.aurora.help

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.oblalin.aurora.BackendOperations.SyncServerOperations
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.AlertEvent
import com.oblalin.aurora.bus.event.NetworkState
import com.oblalin.aurora.bus.eventbus.AlertEventBus
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus
import com.oblalin.aurora.databinding.HelpFeedbackActivityBinding
import com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.viewmodels.BaseViewModelFactory

import io.reactivex.disposables.CompositeDisposable


class HelpFeedbackActivity : BaseActivity() {

    private lateinit var binding: HelpFeedbackActivityBinding
    /**
     * Starts true, so a connected event before any disconnect does nothing; onNetworkUnavailable
     * sets it false and nothing here sets it back.
     */
    var alreadyconnected = true
    /**
     * Holds both bus subscriptions from checkInternet and registerAlertEvent so onDestroy can end
     * them together.
     */
    var compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: HelpFeedbackViewModel
    private val participantSwitch get() = binding.participantSwitch
    private val submit get() = binding.submit
    private val helpOption get() = binding.helpOption
    private val toolbar get() = binding.toolbar
    private val textviewHeader get() = binding.textviewHeader
    private val backbutton_action get() = binding.backbuttonAction
    private val scroll_view get() = binding.scrollView
    private val snackbarTextView get() = binding.snackbarTextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.help_feedback_activity)
        binding.lifecycleOwner = this

        // The factory receives a repository name string, and the provider returns the same view
        // model instance across configuration changes of this activity.
        viewModel = ViewModelProvider(
            this, BaseViewModelFactory("helpFeedbackRepository")
        ).get(HelpFeedbackViewModel::class.java)

        binding.setHelpFeedbackViewModel(viewModel)

        binding.edDescription.movementMethod = ScrollingMovementMethod()
        // Switch color change
        participantSwitch.setOnCheckedChangeListener { _, b ->
            changeColor(b, participantSwitch.isEnabled)
            viewModel.likeToParticipate.value = b
        }

        setToolbar()
        setSpinner()
        checkInternet()
        // Subscribing before sendAlertEvent means the subscription already exists when the initial
        // show-alert event is sent.
        registerAlertEvent()
        sendAlertEvent()

        // ColorStateList takes the first matching state set, so enabled maps to the first colour
        // and disabled to the second.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled), //enabled
            intArrayOf(-android.R.attr.state_enabled) //disabled
        )

        val colors = intArrayOf(
            SharedPreferencesManager.getBrandColor(),
            ColorUtils.setAlphaComponent(SharedPreferencesManager.getBrandColor(), 80)
        )

        val defaultColor: ColorStateList = ColorStateList(colorStates, colors)


        submit.backgroundTintList = defaultColor

        if(MyUtility.isDarkModeEnabled()) {

            submit.setTextColor(Color.parseColor("#80ffffff"))
        }
        MyUtility.hideKeyBoard(binding.edDescription)
        // True finishes with RESULT_OK for the caller; false leaves the screen open and calls
        // showOnlineMode.
        viewModel.isSucessResult.observe(this, {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showOnlineMode()
            }

        })

        // Only a true value changes the text colour; a later false leaves the white text in place.
        viewModel.isSendEnabled.observe(this, {
            if (it) {
                submit.setTextColor(getColor(R.color.stickwhite))
            }
        })

        changeColor(
            participantSwitch.isChecked,
            participantSwitch.isEnabled
        )
    }

    /**
     * Tints the switch with MULTIPLY filters: when enabled, checked uses the brand colour for
     * thumb and track and unchecked uses light greys; when disabled, fixed greys are used whatever
     * the checked state.
     */
    private fun changeColor(b: Boolean, enabled: Boolean) {
        val brandColorColor = SharedPreferencesManager.getBrandColor()
        val offBallColor = Color.parseColor("#ECECEC")
        val brandColorColorTrack = SharedPreferencesManager.getBrandColor()
        val offBallColorTrack = Color.parseColor("#B9B9B9")


        if (enabled) {

            participantSwitch.thumbDrawable.colorFilter = PorterDuffColorFilter(
                if (!b) offBallColor else brandColorColor, PorterDuff.Mode.MULTIPLY
            )
            participantSwitch.trackDrawable.colorFilter = PorterDuffColorFilter(
                if (!b) offBallColorTrack else brandColorColorTrack, PorterDuff.Mode.MULTIPLY
            )


        } else {
            participantSwitch.thumbDrawable.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#B9B9B9"), PorterDuff.Mode.MULTIPLY
            )

            participantSwitch.trackDrawable.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#E9E9E9"), PorterDuff.Mode.MULTIPLY
            )

        }
    }


    override fun onDestroy() {
        // Disposing before super.onDestroy stops bus callbacks from touching views of a finishing
        // activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun activateOnlineMode() {
        Handler().postDelayed({
            textViewOfflineText.visibility = View.GONE
        }, 2000L)
    }

    /*FUNTION TO CHECK INTERNET IF INTERNET AVAILABLE OR NOT
    */
    private fun checkInternet() {
        compositeDisposable.add(
            NetworkChangedEventBus.getBusInstance()
                .toObservable()
                .subscribe { event ->
                    runOnUiThread {
                        when (event.networkState) {
                            NetworkState.NETWORK_STATE_CONNECTED -> onNetworkAvailable()
                            NetworkState.NETWORK_STATE_NOT_CONNECTED -> onNetworkUnavailable()
                            else -> {
                            }
                        }
                    }
                }
        )
    }


    /**
     * Fills the help-option spinner from R.array.feedback_array and starts it on the hidden last
     * entry.
     */
    private fun setSpinner() {

        val opinions = resources.getStringArray(R.array.feedback_array)

        val fbOptionsAdapter = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            opinions.toList()
        ) {

            // The last entry is the hint, so it is left out of the dropdown
            override fun getCount(): Int {
                // With a four-entry array the dropdown shows three entries, while the adapter's
                // data still holds the fourth.
                return super.getCount() - 1
            }


            //Pads and colours the dropdown entries
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                // Padding is only adjusted when the left padding is below 15dp, so recycled views
                // already padded are left as they are.
                if (view.paddingLeft < MyUtility.convertDpToPixel(15.0f)) {
                    view.setPadding(
                        MyUtility.convertDpToPixel(15.0f),
                        -view.height,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
                view.setTextColor(context.resources.getColor(R.color.black_90))
                return view
            }
        }
        fbOptionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        helpOption.adapter = fbOptionsAdapter
        // count is one less than the array size, so this index is the last array entry: with four
        // entries, index 3 is the fourth, hidden from the dropdown.
        helpOption.setSelection(fbOptionsAdapter.count)
        helpOption.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // Comparing with the placeholder string tells a real choice from the starting
                // hint.
                if (helpOption.selectedItem != null) {
                    if (helpOption.selectedItem == this@HelpFeedbackActivity.getString(R.string.help_feedback_question_placeholder)) {
                        (view as? TextView)?.setTextColor(getColor(R.color.black_40))

                        // Clearing the value and hiding the option view means no option is taken
                        // as chosen while the hint shows.
                        viewModel.feedbackOptionValue.value = null
                        viewModel.isFeedbackOptionVisible.value = View.GONE
                    } else {

                        // The position is stored next to the text so the view model holds both the
                        // index and the label of the choice.
                        viewModel.feedbackOptionPosition = position
                        viewModel.feedbackOptionValue.value =
                            parent.getItemAtPosition(position) as String
                        viewModel.isFeedbackOptionVisible.value = View.VISIBLE

                    }

                    // view may be null, which the safe call skips; otherwise the selected view
                    // also gets the 15dp left inset.
                    view?.setPadding(
                        MyUtility.convertDpToPixel(15.0f),
                        view.paddingTop, view.paddingRight, view.paddingBottom
                    )

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    private fun setToolbar() {
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        textviewHeader.text = this.getString(R.string.navigation_help_feedback)
        backbutton_action.setOnClickListener { onBackPressed() }
    }




    /**
     * Errors are only printed, which also ends this subscription.
     */
    private fun registerAlertEvent() {
        compositeDisposable.add(AlertEventBus.getBusInstance()
            .toObservable()
            .subscribe({ alertEvent ->
                if (alertEvent.isAlertUpdated) {
                    // An updated alert shows the banner and also triggers the alert polling call
                    // on the sync operations singleton.
                    showSnackBar()
                    SyncServerOperations.getInstance()
                        .alertPollingApi()
                } else if (alertEvent.isAlertRemoved) {
                    hideSnackBar()
                } else if (alertEvent.isShowAlert) {
                    showSnackBar()
                }
            }, { error ->
                MyUtility.print("error $error")
            })
        )
    }

    /**
     * Sends an initial show event, then on each scroll sends show at the very top and remove
     * anywhere else, so the banner is only visible while the page is scrolled to the top.
     */
    fun sendAlertEvent() {
        val event = AlertEvent()
        event.setShowAlert(true)
        event.setAlertRemoved(false)
        AlertEventBus.getBusInstance().sendEvent(event)
        scroll_view.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val event = AlertEvent()
            // scrollY is zero only at the top; any scroll down, even one pixel, sends a remove
            // event.
            if (scrollY == 0) {
                event.setShowAlert(true)
                event.setAlertRemoved(false)
            } else {
                event.setShowAlert(false)
                event.setAlertRemoved(true)
            }
            AlertEventBus.getBusInstance().sendEvent(event)
        }
    }

    fun showSnackBar() {
        // With no pending alerts the banner is hidden even when a show event arrived, so a zero
        // count never shows it.
        if (SharedPreferencesManager.getInstance().alertCount > 0) {
            MyUtility.setTextViewDrawableColor(snackbarTextView)
            snackbarTextView.visibility = View.VISIBLE
            // The click listener is set on each show; setting it again replaces the earlier one.
            snackbarTextView.setOnClickListener { showAlertBottomSheet(false) }
        } else {
            hideSnackBar()
        }
    }

    fun hideSnackBar() {
        snackbarTextView.visibility = View.GONE
    }


    // MARK: - Network Changes EventBus Methods


    fun onNetworkAvailable() {
        // After any disconnect has been seen, every connected event calls showOnlineMode.
        if (!alreadyconnected) {
            showOnlineMode()
        }
    }

    fun onNetworkUnavailable() {
        showOfflineMode()
        // The offline mode is shown before the flag changes, and the flag then makes later
        // connected events restore online mode.
        alreadyconnected = false
    }

}
