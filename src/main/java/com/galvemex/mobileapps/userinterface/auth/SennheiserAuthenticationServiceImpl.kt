package com.galvemex.mobileapps.userinterface.auth
