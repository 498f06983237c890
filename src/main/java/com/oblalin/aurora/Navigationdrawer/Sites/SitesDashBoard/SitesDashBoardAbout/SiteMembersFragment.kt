/*
 * Shows the full members or followers list of one site and loads its first page. newInstance packs
 * the site id, list type, owner's id and managers (as Gson JSON) into arguments. onViewCreated
 * unpacks them, builds SiteMemberPeopleAdapter over the people list, and asks for 16 entries from
 * token 0. Each returned person is tagged OWNER, MANAGER or blank before being appended, and the
 * reply's token goes to the adapter for further pages.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oblalin.aurora.R
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem
import com.oblalin.aurora.modelnew.home.peopleListing.peopleListing
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListRepository
import com.oblalin.aurora.utils.BaseFragment
import com.oblalin.aurora.utils.MyUtility
import com.oblalin.aurora.utils.manager.SharedPreferencesManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.WeakHashMap

/**
 * All members (type "member") or followers (type "follower") of a site, opened from its about
 * page: the first page is read here, SiteMemberPeopleAdapter pages on from the token and tags the
 * owner and the managers.
 */
class SiteMembersFragment : BaseFragment() {

    /**
     * Backing list handed to the adapter; this fragment only appends to it.
     */
    private val people = ArrayList<ListOfItem?>()

    companion object {
        fun newInstance(siteId: String, type: String, ownerPeopleId: String, managers: ArrayList<ListOfItem>): SiteMembersFragment {
            val fragment = SiteMembersFragment()
            val args = Bundle()
            args.putString("siteId", siteId)
            args.putString("type", type)
            args.putString("ownerPeopleId", ownerPeopleId)
            // The managers travel as one JSON string and are rebuilt with a TypeToken in
            // onViewCreated, so their class needs no Bundle support.
            args.putString("managers", Gson().toJson(managers))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_site_dashboard_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Anything other than "follower" is treated as the members list, including a missing type,
        // which defaults to "member".
        val type = args.getString("type", "member")
        // These are fresh objects decoded from JSON, so managers are matched to people by
        // peopleId, never by identity.
        val managers: List<ListOfItem> = Gson().fromJson(args.getString("managers"), object : TypeToken<List<ListOfItem>>() {}.type)
        val restInterface = SiteListRepository.instance!!.restInterface
        val adapter = SiteMemberPeopleAdapter(type, managers, context, people, args.getString("siteId", ""), restInterface,
            args.getString("ownerPeopleId", ""))
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        view.findViewById<View>(R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor())
        view.findViewById<TextView>(R.id.textviewHeader).text =
            getString(if (type == "follower") R.string.site_about_followers else R.string.site_about_members)
        view.findViewById<View>(R.id.backbutton_action).setOnClickListener { requireActivity().onBackPressed() }

        val request = WeakHashMap<String, Any>()
        // Always the first page: size 16 from token 0. Later pages belong to the adapter.
        request["size"] = 16
        request["siteId"] = args.getString("siteId")
        request["type"] = type
        request["nextPageToken"] = 0
        restInterface.getMembersList(MyUtility.getJson_Any(request)).enqueue(object : Callback<peopleListing> {
            override fun onResponse(call: Call<peopleListing>, response: Response<peopleListing>) {
                val result = response.body()?.result
                // The reply is ignored once the fragment is detached, when a late reply would
                // reach a dead view. It is also ignored on an HTTP error or a missing result. None
                // of these cases shows an error screen.
                if (!isAdded || !response.isSuccessful || result == null) {
                    return
                }
                for (person in result.listOfItems) {
                    // The owner test runs first, and both tests ignore case, so a person who is
                    // both owner and manager is tagged OWNER.
                    person.userType = when {
                        person.peopleId.equals(args.getString("ownerPeopleId"), true) -> "OWNER"
                        managers.any { it.peopleId.equals(person.peopleId, true) } -> "MANAGER"
                        else -> ""
                    }
                    people.add(person)
                }
                // The adapter gets the reply's next-page token for its own paging.
                adapter.setNextPageTokentodefault(result.nextPageToken)
                adapter.notifyDataSetChanged()
            }

            // people.size tells setErrorUI how many entries are already listed.
            override fun onFailure(call: Call<peopleListing>, t: Throwable) {
                if (isAdded) {
                    setErrorUI(handleError(t), people.size, view.findViewById(R.id.rLayoutNodataAvailable),
                        view.findViewById(R.id.noresultstextview), view.findViewById(R.id.noresultstextviewText))
                }
            }
        })
    }
}
