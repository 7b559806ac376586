package com.galvemex.mobileapps.userinterface.common.utility

import androidx.appcompat.app.AppCompatActivity

/** Holds the activity in front (null before the first one); re-registered on every resume. */
class ActivityWrapper(val activity: AppCompatActivity?)
