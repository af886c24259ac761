/*
 * Serializes the protobuf Settings message for DataStore, parsing the stored bytes when reading
 * and writing the message's own encoding when writing.
 */
package com.valvorix.core.core_settings.data

import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.Settings
import java.io.InputStream
import java.io.OutputStream

object SettingsSerializer : Serializer<Settings> {
    override val defaultValue: Settings = Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings {
        return try {
            // Only InvalidProtocolBufferException is caught, so any other exception thrown while
            // reading the stream reaches the caller.
            Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Corrupted data falls back to the default settings
            Logger.logError(exception)
            defaultValue
        }
    }

    override suspend fun writeTo(t: Settings, output: OutputStream) = t.writeTo(output)
}
