/*
 * Base class for view models that holds the repository and a CompositeDisposable. Subclasses
 * register Rx subscriptions with addToDisposable, and onCleared disposes them all when the
 * ViewModel is destroyed. showNetworkFailError shows a one-button alert for network failures.
 */
package com.oblalin.aurora.viewmodels

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.ViewModel
import com.oblalin.aurora.R
import com.oblalin.aurora.repository.BaseRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class  BaseViewModel(baseRepositorys : BaseRepository) : ViewModel() {

    var baseRepositorys : BaseRepository
    var disposables : CompositeDisposable

    init {
        disposables = CompositeDisposable()
        this.baseRepositorys = baseRepositorys
    }
    fun addToDisposable(disposable: Disposable?){
        // A null disposable throws here rather than being ignored.
        disposables.add(disposable!!)
    }
    override fun onCleared() {
        // Disposing stops pending callbacks from reaching a cleared view model, and anything added
        // to the composite afterwards is disposed at once.
        disposables.dispose()
        super.onCleared()
    }

    fun showNetworkFailError(context: Context, throwable: Throwable) {
        var message: String = context.getString(R.string.internet_fail)
        var title = ""
        // Only a message containing ERROR_SERVICE_NOT_AVAILABLE switches to the connection-failed
        // title and text; otherwise the title stays empty.
        if (throwable.message?.contains("ERROR_SERVICE_NOT_AVAILABLE") == true) {
            title = context.getString(R.string.connection_failed)
            message = context.getString(R.string.connection_failed_unable_to_connect)
        }
        val dialog = AlertDialog.Builder(context).create()
        dialog.setTitle(title)

        if (message.isNotBlank())
            dialog.setMessage(message)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.getString(R.string.common_ok)
        ) { dialogInterface, i -> }

        dialog.show()
        // The dialog's buttons exist only after show(), so the color is set afterwards.
        val dialogMessageTitle =
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        dialogMessageTitle.setTextColor(context.getColor(R.color.bluecolor))
    }

}
