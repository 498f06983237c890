package com.oblalin.aurora.views

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.oblalin.aurora.R

class PDFPasswordDialog : DialogFragment {

    /**
     * Both title and listener must be assigned before the dialog is created, since onCreateDialog
     * and the OK handler read them. When the system recreates the dialog, the title comes from the
     * saved state and the listener from the host (parent fragment or activity) that implements it.
     */
    lateinit var listener: PDFPasswordDialogListener
    lateinit var title: String

    internal constructor()

    internal constructor(title: String, listener: PDFPasswordDialogListener) : this() {
        this.title = title
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title", "")
            ((parentFragment ?: activity) as? PDFPasswordDialogListener)?.let { listener = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.pdf_password_dialog, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvtitle)
            tvTitle.text = title
            builder.setView(view)
                    .setPositiveButton(R.string.common_ok,
                            { _, _ ->

                                val editPassword = view.findViewById<EditText>(R.id.etPdfPassword)
                                // An empty password skips the listener, yet the standard
                                // AlertDialog button still closes the dialog.
                                if (editPassword.text.isNotEmpty()) {
                                    listener.dialogPositiveButtonClicked(view.findViewById<EditText>(R.id.etPdfPassword).text.toString(), dialog)
                                }
                            })
                    .setNegativeButton(R.string.common_cancel) { _, _ ->

                        dialog?.cancel()
                    }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }


    interface PDFPasswordDialogListener {
        fun dialogPositiveButtonClicked(password: String,dialog: Dialog?)
        fun dialogNegativeButtonClicked(dialog: Dialog?)
    }

}
