/*
 * Checks that AlertViewModel, polling through the shared AlertDataRepository, delivers only the
 * alerts the StubServer currently serves. The test observes the model's LiveData, starts a poll
 * with alterData(), idles the looper until an answer arrives, then unwraps it from NetworkResponse
 * through APISuccessResponse to the Retrofit Response body.
 */
package com.oblalin.aurora.home

import com.oblalin.aurora.modelnew.home.alertListing.AlertData
import com.oblalin.aurora.network.APISuccessResponse
import com.oblalin.aurora.network.NetworkResponse
import com.oblalin.aurora.repository.AlertDataRepository
import com.oblalin.aurora.stubserver.StubServer
import com.oblalin.aurora.viewmodels.AlertViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The alerts the alert sheet shows, polled through AlertViewModel and AlertDataRepository. */
@RunWith(RobolectricTestRunner::class)
class AlertViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HomeStandIn.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pollingGetsTheAlertsShownNow() {
        val model = AlertViewModel(AlertDataRepository.getInstance())
        var answer: NetworkResponse<*>? = null
        // observeForever needs no lifecycle owner, so the answer is captured as soon as the
        // LiveData is set on the main looper.
        model.fetchValueFromRepository().observeForever { answer = it }

        model.alterData()
        HomeStandIn.waitFor("the alerts") { answer != null }

        // Each listed item is read as a Map and compared only by its "id" entry.
        @Suppress("UNCHECKED_CAST")
        val alerts = ((answer!!.networkResposnse as APISuccessResponse<*>).responseData as Response<AlertData>).body()!!
        // the data file's third alert has ended
        assertEquals(listOf("al1", "al2"), alerts.result.listOfItems.map { (it as Map<*, *>)["id"] })
    }
}
