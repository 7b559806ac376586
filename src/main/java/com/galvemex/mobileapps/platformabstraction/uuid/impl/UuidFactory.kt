/*
 * Returns a new random UUID in its 36-character text form.
 */
package com.galvemex.mobileapps.platformabstraction.uuid.impl

import java.util.UUID

class UuidFactory : com.galvemex.mobileapps.platformabstraction.UuidFactory {

    override fun create(): String = UUID.randomUUID().toString()
}
