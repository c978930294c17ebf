package com.velrodex.app.module.home.bottom_fragments.favorite.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.model.response.FavoritesDetailModel
import com.velrodex.app.databinding.V2FavoritesViewBinding
import com.velrodex.app.module.home.bottom_fragments.favorite.v2.item.FavoriteGroupieItem
import com.velrodex.app.module.home.bottom_fragments.message.messageDetail.v2.MessageDetailFragment
import com.velrodex.app.module.player_activity.v2.PlayerActivityV2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

/**
 * The user's favourite lessons (type 1) and messages; the heart removes one, and the list follows
 * the repository's live results.
 */
class FavoritesFragment : Fragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private val vm: FavoritesViewModel by viewModels { vmFactory }

    private lateinit var binding: V2FavoritesViewBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = V2FavoritesViewBinding.inflate(inflater, container, false)
        binding.rvFavorites.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loading.observe(viewLifecycleOwner, Observer {
            binding.loading.root.visibility = if (it) View.VISIBLE else View.GONE
        })
        vm.favorites.observe(viewLifecycleOwner, Observer { favorites ->
            binding.emptyScreen.root.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
            binding.rvFavorites.visibility = if (favorites.isEmpty()) View.GONE else View.VISIBLE
            adapter.update(favorites.map { item ->
                FavoriteGroupieItem(
                    item,
                    { openFavorite(item) },
                    { vm.removeFavorite(item.favoriteModel.id) }
                )
            })
        })
        vm.getFavorites()
    }

    /** A lesson opens in the player; a message opens its detail over the whole content. */
    private fun openFavorite(item: FavoritesDetailModel) {
        if (item.favoriteModel.favoriteType == 1) {
            item.lesson?.let {
                startActivity(Intent(requireActivity(), PlayerActivityV2::class.java).putExtra("lesson", it)
                    .putExtra("course_id", item.favoriteModel.courseId).putExtra("topic_id", item.favoriteModel.topicId)
                    .putExtra("lessonId", item.favoriteModel.lessonId))
            }
        } else item.notificationModel?.let {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MessageDetailFragment.newInstance(it))
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }
}
