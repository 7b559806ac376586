package com.galvemex.mobileapps.application;

import java.util.ArrayList;

/**
 * Reads product information from the app's info database. The app implements it.
 **/
public abstract class InfoAccessPoint {

    /**
     * Returns the known versions of a product.
     **/
    public abstract ArrayList<String> getProductVersions(String optionalProductKey);

    /**
     * Returns one item of a product version, or the error that kept it from being read.
     **/
    public abstract StringResultOrError getInfoItemString(
            String optionalProductKey,
            String optionalProductVersion,
            String optionalItemKey);
}
