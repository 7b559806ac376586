/*
 * Declares a device's file access and its raw fitting channel. Files are read or written whole or
 * in part, addressed by FileName or by a numeric id, and each access has observers for its start
 * and end. Results pair the data with a nullable CommunicationFailureReason. The fitting channel
 * sends packets, and received ones reach its registered observers.
 */
package com.galvemex.mobilecore

/**
 * A named device file. Files addressed by number are sent by their decimal id and reported as
 * Unknown.
 */
enum class FileName(val value: String) { Unknown("") }

interface FileReader {
    interface Observer {
        fun onFileReadStart(name: FileName)
        fun onFileReadEnd(name: FileName, data: ByteArray, error: CommunicationFailureReason?)
    }

    /**
     * Holds the whole file's data together with a nullable failure reason.
     */
    class FileReadResult(val data: ByteArray, val error: CommunicationFailureReason?)
    /**
     * Echoes the requested start and length next to the returned bytes and a nullable failure
     * reason.
     */
    class FilePartialReadResult(val data: ByteArray, val start: Int, val length: Int, val error: CommunicationFailureReason?)

    fun readFile(name: FileName): FileReadResult
    fun readFile(id: Int): FileReadResult
    fun readPartialFile(name: FileName, start: Int, length: Int): FilePartialReadResult
    fun readPartialFile(id: Int, start: Int, length: Int): FilePartialReadResult
    fun registerObserver(observer: Observer)
    fun unregisterObserver(observer: Observer)
}

/**
 * Writes go out whole or as a slice of data from start for length bytes, each returning a nullable
 * failure reason.
 */
interface FileWriter {
    interface Observer {
        fun onFileWriteStart(name: FileName, data: ByteArray)
        fun onFileWriteEnd(name: FileName, error: CommunicationFailureReason?)
    }

    fun writeFile(name: FileName, data: ByteArray): CommunicationFailureReason?
    fun writeFile(id: Int, data: ByteArray): CommunicationFailureReason?
    fun writeFileSlice(name: FileName, data: ByteArray, start: Int, length: Int): CommunicationFailureReason?
    fun writeFileSlice(id: Int, data: ByteArray, start: Int, length: Int): CommunicationFailureReason?
    fun registerObserver(observer: Observer)
    fun unregisterObserver(observer: Observer)
}

/**
 * The raw fitting channel: packets go out through sendPacket/sendHpPacket and come back through
 * PacketReceivedObserver.
 */
interface FittingChannel {
    /**
     * Gets the device along with the bytes, so one observer can serve several devices; the
     * controller's packet listener adds the size to the device's totalRecv and calls the observers
     * outside the device lock.
     */
    interface PacketReceivedObserver {
        fun onPacketReceived(device: Device, data: ByteArray)
    }

    fun sendPacket(data: ByteArray)
    fun sendHpPacket(commandId: Byte, payload: ByteArray)
    fun registerObserver(observer: PacketReceivedObserver)
    fun unregisterObserver(observer: PacketReceivedObserver)
}
