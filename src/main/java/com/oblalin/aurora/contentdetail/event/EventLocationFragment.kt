/*
 * Shows an event's location screen from a `Result` that Gson decodes out of the "result" argument,
 * which `newInstance` stores. It fills in the location text, builds a bulleted list of directions,
 * and shows a map button only when a map URL exists. Tapping that button opens the URL with an
 * `ACTION_VIEW` intent. An alert text view acting as a snackbar is shown or hidden from four
 * sources: alert-bus events subscribed in `registerAlert`, the scroll position, `onResume`, and
 * `showSnackBar`'s own check of the stored alert count. The bus subscription lives in
 * `compositeDisposable` and is released in `onDestroy`.
 */
package com.oblalin.aurora.contentdetail.event

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity
import com.oblalin.aurora.R
import com.oblalin.aurora.bus.event.AlertEvent
import com.oblalin.aurora.bus.eventbus.AlertEventBus
import com.oblalin.aurora.databinding.FragmentEventLocationBinding
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class EventLocationFragment : BaseFragment() {

    /**
     * Assigned in `onCreateView`; `onViewCreated` reads it for the scroll listener, so it must not
     * be touched before the view is inflated.
     */
    private lateinit var binding: FragmentEventLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentEventLocationBinding>(
        inflater,
        R.layout.fragment_event_location,
        container,
        false
    )
        .also {
            binding = it
        }
        .root

    /**
     * Holds the alert-bus subscription added by `registerAlert`; it belongs to the fragment
     * instance and is disposed only in `onDestroy`.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parsing, text and listener setup below run only while the fragment has a context.
        context?.let {
            // The JSON comes from `newInstance` under the same "result" key, so the two keys must
            // stay in step.
            val result = Gson().fromJson(arguments?.getString("result"), Result::class.java)
            view.findViewById<CustomTextView_Regular>(R.id.locationTextview)?.text = result.location

            val directionsBuilder = SpannableStringBuilder()
            // With null or empty directions, the whole directions layout is hidden and the builder
            // stays empty, so the text view below is set to empty text.
            if (result.directions != null && result.directions.size > 0) {
                result.directions?.forEach { direction ->
                    val bulletSpan =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // From API 28 the constructor also takes a bullet radius (8 px); older
                            // versions fall back to the default radius, with the same 20 px gap
                            // and colour in both cases.
                            BulletSpan(
                                20,
                                resources.getColor(R.color.black_90, null),
                                8
                            )
                        } else {
                            BulletSpan(
                                20,
                                resources.getColor(R.color.black_90, null)
                            )
                        }
                    // The trailing newline makes each direction its own paragraph, which
                    // `BulletSpan` needs in order to draw one bullet per line; the colour span
                    // stops before that newline, e.g. "Turn left" covers 0..9 of a 10-char string.
                    val spannableStatement =
                        SpannableString("$direction\n").apply {
                            setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.black_90, null)),
                                0,
                                direction.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    // This `append` overload attaches `bulletSpan` to exactly the range just
                    // appended, so every direction carries its own bullet.
                    directionsBuilder.append(
                        spannableStatement,
                        bulletSpan,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else
                view?.findViewById<LinearLayout>(R.id.directionsLayout)?.visibility = GONE
            view.findViewById<CustomTextView_Regular>(R.id.directionsTextView)?.text =
                directionsBuilder
            // When `mapUrl` is null, the button keeps whatever visibility the layout gives it and
            // gets no click listener.
            if (result.mapUrl != null) {
                view.findViewById<CustomTextView_Semibold>(R.id.viewInMapsTextView)?.visibility = VISIBLE
                view.findViewById<CustomTextView_Semibold>(R.id.viewInMapsTextView)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val mapIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(result.mapUrl))
                        startActivity(mapIntent)
                    }
                })
            }

            // Subscribes each time the view is created, so alert events start arriving once the
            // view exists.
            registerAlert()



            // The alert snackbar is only shown while the content is scrolled to the top
            binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > 0)
                    // Any scroll away from the top hides the alert; returning to `scrollY` 0 calls
                    // `showSnackBar`, which still shows nothing when the alert count is 0.
                    hideSnackBar()
                else
                    showSnackBar()
            }
        }

        // Builds the map button's border: a 1 dp stroke and a 4 dp corner radius in the brand
        // colour, converted to pixels; this runs outside the context block above.
        val drawable = GradientDrawable()
        val strokeidth = MyUtility.convertDpToPixel(1f, context)
        val radius = MyUtility.convertDpToPixel(4f, context)
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        drawable.setStroke(strokeidth, SharedPreferencesManager.getBrandColor())
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setCornerRadius(radius.toFloat())
        view.findViewById<CustomTextView_Semibold>(R.id.viewInMapsTextView)?.background = drawable
        view.findViewById<CustomTextView_Semibold>(R.id.viewInMapsTextView)?.setTextColor(SharedPreferencesManager.getBrandColor())
        view.findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(SharedPreferencesManager.getBrandColor())
        view.findViewById<RelativeLayout>(R.id.backbutton_action)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // `activity!!` throws if the fragment is detached when the click arrives.
                activity!!.onBackPressed()
            }
        })
    }


    /**
     * Maps bus events to the alert view, checked in order: removed hides it; updated or show both
     * go through `showSnackBar`; an event with none of these flags set changes nothing.
     */
    fun registerAlert() {
        compositeDisposable.add(
            AlertEventBus.getBusInstance().toObservable().subscribe(
                object : Consumer<AlertEvent> {
                    override fun accept(alert: AlertEvent) {
                        this@EventLocationFragment.run {
                            if (alert.isAlertRemoved)
                                hideSnackBar()
                            else if (alert.isAlertUpdated)
                                showSnackBar()
                            else if (alert.isShowAlert)
                                showSnackBar()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable) {
                        // Errors are only logged; by RxJava rules the subscription then ends, and
                        // later alerts are no longer received.
                        MyUtility.print("error $error")
                    }
                })
        )
    }

    override fun onDestroy() {
        // Disposing stops bus callbacks from reaching the fragment after it is destroyed.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Re-checks the alert count on every resume, since it may have changed while the fragment
        // was paused.
        showSnackBar()
        super.onResume()
    }


    fun hideSnackBar() {
        // Uses `view?`, so this is a no-op once the view is gone.
        view?.findViewById<CustomTextView_Regular>(R.id.snackbarTextViewLocation)?.visibility = GONE
    }

    fun showSnackBar() {
        // The alert shows only when the stored count is above 0. Its click opens the bottom sheet
        // by casting the host activity, so the host must be a `BaseActivity`.
        if (SharedPreferencesManager.getInstance().alertCount > 0) {
            view?.findViewById<CustomTextView_Regular>(R.id.snackbarTextViewLocation)?.visibility = VISIBLE
            MyUtility.setTextViewDrawableColor(view?.findViewById<CustomTextView_Regular>(R.id.snackbarTextViewLocation))
            view?.findViewById<CustomTextView_Regular>(R.id.snackbarTextViewLocation)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (activity as BaseActivity).showAlertBottomSheet(false)
                }
            })
        } else
            hideSnackBar()
    }

    companion object {
        /**
         * Despite its name, `filesList` carries the serialized `Result` JSON that `onViewCreated`
         * reads back under "result".
         */
        fun newInstance(filesList: String): BaseFragment {
            val contentDetailfields = EventLocationFragment()
            val args = Bundle()
            args.putString("result", filesList)
            contentDetailfields.arguments = args
            return contentDetailfields
        }
    }
}
