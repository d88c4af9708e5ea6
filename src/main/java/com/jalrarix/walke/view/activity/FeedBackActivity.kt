/*
 * Shows a feedback form with a text field, a back button and a submit area, each button wired to a
 * listener object that receives the activity. The companion's getFeedbackInput gives code outside
 * the class access to the text field.
 */
package com.jalrarix.walke.view.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jallenia.walker.R
import com.jalrarix.walke.base.BaseActivity
import app.ui.callback.FeedBackCloseListener
import app.ui.callback.FeedBackSubmitListener

class FeedBackActivity : BaseActivity() {
    lateinit var backButton: ImageView
    lateinit var feedbackInput: EditText
    lateinit var submitLayout: RelativeLayout
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        
        backButton = findViewById(com.iBookStar.R.id.iv_back)
        feedbackInput = findViewById(R.id.et)
        submitLayout = findViewById(R.id.rl_submit)
        
        backButton.setOnClickListener(FeedBackCloseListener(this))
        submitLayout.setOnClickListener(FeedBackSubmitListener(this))
    }
    
    companion object {
        /**
         * Only valid after onCreate has run; before that, feedbackInput is an unassigned lateinit
         * and reading it throws.
         */
        @JvmStatic
        fun getFeedbackInput(activity: FeedBackActivity): EditText {
            return activity.feedbackInput
        }
    }
}
