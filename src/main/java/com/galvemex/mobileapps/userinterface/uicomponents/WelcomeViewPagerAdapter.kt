/*
 * Feeds a fixed list of WelcomePage items to a RecyclerView-based pager. Each holder inflates
 * welcome_page, and onBindViewHolder hands it the page at its position to set as the binding's
 * page variable.
 */
package com.galvemex.mobileapps.userinterface.uicomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.databinding.WelcomePageBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model.WelcomePage

class WelcomeViewPagerAdapter(
    private val pages: List<WelcomePage>
) : RecyclerView.Adapter<WelcomeViewPagerAdapter.WelcomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.welcome_page, parent,false)
        return WelcomeViewHolder(view)
    }

    /**
     * The position indexes pages directly; with three pages, positions run 0 to 2, matching
     * getItemCount.
     */
    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val page = pages[position]
        holder.bind(page)
    }

    override fun getItemCount(): Int {
        return pages.count()
    }

    /**
     * Holds only the inflated item view; the data binding is fetched again on each bind call.
     */
    class WelcomeViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(page: WelcomePage) {
            // The ?.apply skips setting the page when bind returns null.
            DataBindingUtil.bind<WelcomePageBinding>(itemView)?.apply {
                this.page = page
            }
        }
    }
}
