/*
 * Converts backend transfer objects into device-ready bytes, decoding each field through a
 * replaceable Base64Wrapper.
 */
@file:JvmName("UpdateDataDeviceKt")

package com.galvemex.firmwareupdate

import com.galvemex.backend.common.BootSelectionParameters
import com.galvemex.backend.common.CommonBlob
import com.galvemex.mobilecore.MemoryBlock
import java.nio.ByteBuffer

/**
 * Writes the decoded fields back to back into a fixed-size buffer; if they total more than its
 * capacity, put throws BufferOverflowException.
 */
fun BootSelectionParameters.toBootSelectionData(
    variant: Int,
    base64Wrapper: Base64Wrapper = Base64WrapperImpl()
): ByteArray {

    // Variants above zero reserve 64 additional bytes
    val variantOffset = if (variant > 0) 64 else 0

    val buffer = ByteBuffer.allocate(44 + variantOffset)

    val chipIdData = base64Wrapper.decode(this.chipId, 2)
    val filenameData = base64Wrapper.decode(this.fileId, 2)
    val argumentsBlobLengthData = base64Wrapper.decode(this.argBlobLength, 2)
    val argumentsBlobData = base64Wrapper.decode(this.argBlob, 2)

    // The order fixes the byte layout: chip id, file id, argument blob length and argument blob,
    // then the optional firmware identification and signature, each left out without a gap when
    // null.
    buffer.put(chipIdData)
    buffer.put(filenameData)
    buffer.put(argumentsBlobLengthData)
    buffer.put(argumentsBlobData)

    this.firmwareIdentification?.let {
        val firmwareIdentificationData = base64Wrapper.decode(it, 2)
        buffer.put(firmwareIdentificationData)
    }

    this.signature?.let {
        val signatureData = base64Wrapper.decode(it, 2)
        buffer.put(signatureData)
    }

    // array() returns the whole backing array, so with variant 0 and 40 bytes written the result
    // is 44 bytes ending in four zeros.
    return buffer.array()
}

fun List<CommonBlob>.toMemoryBlockList(
    base64Wrapper: Base64Wrapper = Base64WrapperImpl()
): List<MemoryBlock>? {
    val list = mutableListOf<MemoryBlock>()

    forEach {
        try {
            list.add(
                MemoryBlock(
                    it.startAddress.toInt(),
                    base64Wrapper.decode(it.blob, 2)
                )
            )
        } catch (e: Exception) {
            // forEach is inline, so this returns null from toMemoryBlockList itself and drops
            // blocks already decoded; an empty receiver yields an empty list.
            return null
        }
    }

    return list
}
