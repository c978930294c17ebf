/*
 * Lists the notes of one lesson or article, deletes a note on swipe with an undo snackbar, and
 * opens a detail screen when a note is tapped. The isArticle flag decides whether loading,
 * deleting and restoring use the article id alone or the course and lesson ids together. After the
 * first load, the list and the undo prompt change only when the view model's LiveData emits.
 * Injection in onCreate must come before vm is first read, because the view model factory is a
 * lateinit field.
 */
package com.velrodex.app.module.player_activity.view_edit_notes

import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.velrodex.app.R
import com.velrodex.app.dagger.Injector
import com.velrodex.app.data.model.response.LessonNotesResponse
import com.velrodex.app.databinding.FragmentViewEditNotesBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.module.player_activity.note_details.NoteDetailFragment
import com.velrodex.app.util.swipecontrollers.SwipeController
import com.velrodex.app.util.swipecontrollers.SwipeControllerActions

import javax.inject.Inject

/**
 * Ids arrive through constructor parameters and are kept in the arguments bundle, so a fragment
 * recreated by the system gets them back.
 */
class ViewEditNotesFragment(
    courseId: String?,
    lessonId: String?,
    articleId: String?,
    isArticle: Boolean?
) : BaseFragment<FragmentViewEditNotesBinding, ViewEditNoteViewModel>(), ViewEditNoteViewActor,
    ViewEditNoteAdapterV2.Callback {

    /**
     * The system uses this no-argument form when it recreates the fragment, and the init block
     * then stores null ids.
     */
    constructor() : this(null, null, null, null)

    init {
        arguments = Bundle().apply {
            putString("courseId", courseId)
            putString("lessonId", lessonId)
            putString("articleId", articleId)
            // The flag is stored only when it is given, so the isArticle getter can tell "never
            // set" apart from false.
            if (isArticle != null) putBoolean("isArticle", isArticle)
        }
    }

    val courseId: String? get() = arguments?.getString("courseId")
    val lessonId: String? get() = arguments?.getString("lessonId")
    val articleId: String? get() = arguments?.getString("articleId")
    /**
     * Without the containsKey check, getBoolean would turn a missing flag into false rather than
     * null.
     */
    val isArticle: Boolean?
        get() = arguments?.takeIf { it.containsKey("isArticle") }?.getBoolean("isArticle")

    var fragmentTransaction: FragmentTransaction? = null

    var TAG: String = "ViewEditNotesFragment"

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The delegate builds the view model on first access, so vmFactory must already be injected by
     * then.
     */
    internal val vm: ViewEditNoteViewModel by viewModels { vmFactory }

    var mSwipeController: SwipeController? = null
    /**
     * The adapter is created lazily, on first use, because it needs the view model.
     */
    private val mAdapter: ViewEditNoteAdapterV2 by lazy { ViewEditNoteAdapterV2(vm, this) }

    private var mBinding: FragmentViewEditNotesBinding? = null


    interface Listener {
        fun onClicksNotes(position: Int)
    }

    override fun getViewModel(): ViewEditNoteViewModel {
        return vm
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_edit_notes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before setViewActor, so vmFactory is set before
        // anything resolves vm.
        Injector.get().inject(this)
        super.onCreate(savedInstanceState)

        vm.setViewActor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = getViewDataBinding()
        // The !! operator throws if the isArticle flag was never stored. The article branch needs
        // articleId, and the lesson branch needs both courseId and lessonId.
        if (isArticle!!)
            vm.getArticleNotes(articleId!!)
        else
            vm.getLessonNotes(courseId!!, lessonId!!)


        view.findViewById<ImageView>(R.id.iv_cross).setOnClickListener {
            removeFragment(this@ViewEditNotesFragment)
        }

        // recycle view
        requireView().findViewById<RecyclerView>(R.id.recycleView_viewEdit).adapter = mAdapter
        // Swipe handling and the item decoration look up views through requireView, so this call
        // works only once the view exists.
        setAndBeautifyAdapter()

        // get list
        vm.lessonNotesLiveData.observe(
            viewLifecycleOwner,
            Observer { list -> mAdapter.updateList(list) })

        // undo on delete
        vm.restoreNoteLiveData.observe(viewLifecycleOwner, Observer {
            // Here "it" is the deleted note emitted by restoreNoteLiveData; the undo action below
            // keeps a reference to it.
            val snackbar = Snackbar.make(
                view.findViewById<RelativeLayout>(R.id.viewEditFragment_bottom),
                "Note deleted!",
                Snackbar.LENGTH_LONG
            )

            // Undo sends that same note back to the view model, choosing article or lesson ids in
            // the same way the delete did.
            snackbar.setAction("UNDO") { v ->
                if (isArticle!!)
                    vm.restoreArticleNote(articleId!!,it)
                else
                    vm.restoreLessonNote(courseId!!, lessonId!!,it)
            }
            snackbar.setActionTextColor(Color.YELLOW)
            snackbar.show()
        })
    }

    private fun setAndBeautifyAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recycleView_viewEdit).adapter = mAdapter


        val swipeControllerActions = object : SwipeControllerActions() {
            override fun onLeftClicked(position: Int) {
                // The swiped position indexes straight into the adapter's list, and the cast
                // throws if that entry is not a LessonNotesResponse.
                val item = mAdapter.mList[position] as LessonNotesResponse
                if (isArticle!!) {
                    vm.deleteArticleNote(articleId!!, item)
                } else {
                    vm.deleteLessonNote(courseId!!, lessonId!!, item)
                }
            }

        }

        // One controller instance serves as the ItemTouchHelper callback and also draws over the
        // list through the decoration below.
        mSwipeController = SwipeController(swipeControllerActions,resources)

        val itemTouchHelper = ItemTouchHelper(mSwipeController!!)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recycleView_viewEdit))

        requireView().findViewById<RecyclerView>(R.id.recycleView_viewEdit)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)

                    // This runs on every RecyclerView draw pass, so the controller paints its
                    // swipe visuals on each frame.
                    mSwipeController!!.onDraw(c)
                }
            })
    }

    private fun removeFragment(f: Fragment) {
        // Only this fragment is removed, through the activity's fragment manager.
        requireActivity().supportFragmentManager?.beginTransaction()?.remove(f)?.commit()
    }

    /**
     * The detail fragment is added on top inside frame_container rather than replacing anything,
     * so this list stays underneath. The detail fragment receives the note together with the same
     * ids and flag, and the !! on isArticle throws if that flag is missing.
     */
    override fun onItemClick(note: LessonNotesResponse) {
        fragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction!!.setCustomAnimations(
            R.anim.slide_in_bootom,
            R.anim.slide_out_bottom
        )
        val noteDetailFragment =
            NoteDetailFragment()
        val noteDetailsBundle = Bundle()
        noteDetailsBundle.putSerializable("noteDetails", note)
        noteDetailsBundle.putBoolean("isArticle", this@ViewEditNotesFragment.isArticle!!)
        noteDetailsBundle.putString("courseId", this@ViewEditNotesFragment.courseId)
        noteDetailsBundle.putString("lessonId",this@ViewEditNotesFragment.lessonId)
        noteDetailsBundle.putString("articleId", this@ViewEditNotesFragment.articleId)
        noteDetailFragment.arguments = noteDetailsBundle
        fragmentTransaction!!.add(R.id.frame_container, noteDetailFragment)
        fragmentTransaction!!.commit()
    }
}
