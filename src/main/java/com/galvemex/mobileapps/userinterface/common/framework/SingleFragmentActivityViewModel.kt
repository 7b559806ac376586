package com.galvemex.mobileapps.userinterface.common.framework

/**
 * View model of SingleFragmentActivityBase's layout, which holds only the fragment container: the
 * activity's state lives in its fragment's view model.
 */
class SingleFragmentActivityViewModel : ViewModelBase()
