/*
 * Lists the files attached to a content item. It decodes a JSON array of `ListOfFile` from the
 * "fileslist" argument, shows the count in the header, and hands the list to
 * `ContentDetail_File_Fragment_Adapter` in a vertical `RecyclerView`. The adapter also receives
 * the layout's `AdvancedWebView` and the context. The adapter is built inside the context block
 * and attached to the list afterwards, so that order matters. Pull-to-refresh only ends the
 * refresh gesture and does not reload anything.
 */
package com.oblalin.aurora.contentdetail.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.gson.Gson
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.ListOfFile
import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result
import com.oblalin.aurora.R
import com.oblalin.aurora.databinding.FragmentContentAttachedFilesListBinding
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import com.oblalin.aurora.views.AdvancedWebView
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout

import java.util.Arrays

class AttachedFilesFragment : BaseFragment() {

    private lateinit var binding: FragmentContentAttachedFilesListBinding
    var result = Result()
    /**
     * Assigned only inside the context block of `onViewCreated` and read when the `RecyclerView`
     * is wired below, so that block must run first.
     */
    private lateinit var filesRecyclerViewAdapter: ContentDetail_File_Fragment_Adapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentContentAttachedFilesListBinding>(
            inflater,
            R.layout.fragment_content_attached_files_list,
            container,
            false
        )
            .also {
                binding = it
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.apply {
            // The JSON comes from `newInstance` under the same "fileslist" key; `Arrays.asList`
            // gives a fixed-size list over the decoded array.
            val files = Gson().fromJson(arguments?.getString("fileslist"), Array<ListOfFile>::class.java)
            val filesList = Arrays.asList(*files)
            // Inside `apply`, `this` is the Context, which is passed to the adapter together with
            // the web view from this layout.
            filesRecyclerViewAdapter = ContentDetail_File_Fragment_Adapter(
                    false,
                    view.findViewById<AdvancedWebView>(R.id.webView),
                    filesList,
                    this
            )
            // The header shows the title followed by the count, e.g. three files gives "<title>
            // (3)".
            view.findViewById<TextView>(R.id.textviewHeader).text = getString(R.string.screen_title_attached_files) + " (" + filesList.size + ")"
        }

        view.findViewById<RelativeLayout>(R.id.backbutton_action)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity!!.onBackPressed()
            }
        })
        view.findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(SharedPreferencesManager.getBrandColor())

        val filesRecyclerViewLayoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.filesRecyclerView)?.layoutManager = filesRecyclerViewLayoutManager
        view.findViewById<RecyclerView>(R.id.filesRecyclerView)?.itemAnimator = DefaultItemAnimator()

        view.findViewById<RecyclerView>(R.id.filesRecyclerView)?.adapter = filesRecyclerViewAdapter
        // Nested scrolling is turned off, so the list does not pass scroll events to a
        // nested-scrolling parent.
        view.findViewById<RecyclerView>(R.id.filesRecyclerView)?.isNestedScrollingEnabled  = false
        view.findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout)?.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            // Refresh immediately re-enables the layout and completes, so the spinner stops at
            // once and the list stays as it was.
            override fun onRefresh() {
                if (view.findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout) != null) {
                    view.findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout)?.isEnabled = true
                    view.findViewById<PullRefreshLayout>(R.id.activity_main_swipe_refresh_layout)?.completeRefresh()
                }
            }

            // Left empty, so the pull distance changes nothing.
            override fun onRefreshDistance(state: Int, fraction: Float) {
            }
        })
    }

    companion object {
        fun newInstance(
            filesList: String): BaseFragment {
            val contentDetailfields = AttachedFilesFragment()
            val args = Bundle()
            // Must match the key read in `onViewCreated`.
            args.putString("fileslist", filesList)
            contentDetailfields.arguments = args
            return contentDetailfields
        }
    }
}
