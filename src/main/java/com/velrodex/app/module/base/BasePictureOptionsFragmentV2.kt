package com.velrodex.app.module.base

import androidx.databinding.ViewDataBinding

/**
 * Picture picker whose sheet offers "delete" only while there is a picture.
 */
abstract class BasePictureOptionsFragmentV2<T : ViewDataBinding, V : BaseViewModel<out BaseViewActor>> :
    BasePictureOptionsFragment<T, V>() {

    /** Pass to showPictureOptionsBottomSheet(directory, listener, isPicAvailable). */
    interface OnDeletePicClick : BasePictureOptionsFragment.OnDeletePicClick
}
