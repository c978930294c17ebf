/*
 * Hosts a single article fragment. It tints the status bar from the app theme colour, reads the
 * article id, source flags, deep link and menu list from its launch intent, and passes them all to
 * an ArticleFragment added to the root container. The notification flag is kept in a field so that
 * back navigation can send the user to the home screen.
 */
package com.velrodex.app.module.article

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.MenuList
import com.velrodex.app.module.home.activity.HomeActivity

class ArticleActivityV2 : AppCompatActivity() {

    companion object {

        val TAG = ArticleActivityV2::class.java.simpleName
        private const val KEY_ARTICLE_ID = "articleId"
    }

    private var isFromNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_article_activity)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Blends the theme colour 30% toward black, so each channel keeps 70% of its value:
        // white's 255 becomes about 178. Color.parseColor throws IllegalArgumentException if the
        // theme string is not a valid colour.
        window.statusBarColor = ColorUtils.blendARGB(
            Color.parseColor(Velrodex.appthemeColor),
            Color.BLACK,
            0.3f
        )

        isFromNotification = intent.getBooleanExtra("isFromNotification", false)
        val isStore: Boolean = intent.getBooleanExtra("isFromStore", false)
        val notificationDeepLink: String? = intent.getStringExtra("notificationDeepLink")
        val menuList: MenuList? =
            intent.getSerializableExtra("menu_list_model") as MenuList?
        val id = intent.getStringExtra(KEY_ARTICLE_ID)

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing ArticleFragment, and adding another would put a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.root_container,
                    ArticleFragment.newInstance(
                        id,
                        isFromNotification,
                        isStore,
                        notificationDeepLink,
                        menuList
                    ),
                    ArticleFragment.TAG
                )
                .commit()
        }
    }


    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // When opened from a notification, it starts HomeActivity and finishes this screen instead
        // of using the default back handling.
        if (isFromNotification) {
            startActivity(Intent(this@ArticleActivityV2, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }


    private fun getDarken(color: Int): Int {
        return ColorUtils.blendARGB(color, Color.BLACK, 0.3f)
    }


}
