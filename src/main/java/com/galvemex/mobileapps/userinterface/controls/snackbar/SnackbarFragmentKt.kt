package com.galvemex.mobileapps.userinterface.controls.snackbar
