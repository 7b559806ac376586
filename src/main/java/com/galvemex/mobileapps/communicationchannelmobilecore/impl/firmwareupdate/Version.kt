package com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate

internal data class Version(val release: String, val major: String, val minor: String, val revision: String) :
    Comparable<Version> {

    /**
     * @return the version in a semantic format [release.major.minor.revision]
     */
    override fun toString(): String {
        // sortVersionList builds its output from this format, so changing it changes the strings
        // that method returns.
        return "${this.release}.${this.major}.${this.minor}.${this.revision}"
    }

    override fun compareTo(other: Version): Int {
        val list = mutableListOf<Version>()

        list.add(this)
        list.add(other)

        // Orders by release, then major, minor and revision, comparing each component numerically.
        val first : Version = list.sortedWith(
            compareBy<Version> { it.release.toIntOrNull() }.thenBy { it.release }
                .thenBy { it.major.toIntOrNull() }.thenBy { it.major }
                .thenBy { it.minor.toIntOrNull() }.thenBy { it.minor }
                .thenBy { it.revision.toIntOrNull() }.thenBy { it.revision })[0]

        // first is the one of the two that a stable sort puts first; equal versions return 0.
        return if (this == other) {
            0
        } else if (first == this) {
            -1
        } else {
            1
        }
    }

    companion object {
        /**
         * Parses a version from its string representation; missing components default to "0".
         * [versionString] A String represents a firmware version in the format [release.major.minor.revision],
         * for example 1.1.2.0
         *
         * @return an instance of [Version] from a raw [String] value.
         */
        private fun fromString(versionString: String): Version {
            // split always yields at least one element. Components past the fourth are ignored,
            // and missing ones become "0", so "1.2" parses as 1.2.0.0.
            val components: List<String> = versionString.split(".").toList()

            val release = if (components.lastIndex >= 0) components[0] else "0"

            val major = if (components.lastIndex >= 1) components[1] else "0"
            val minor = if (components.lastIndex >= 2) components[2] else "0"
            val revision = if (components.lastIndex >= 3) components[3] else "0"


            return Version(release, major, minor, revision)
        }

        /**
         * Sorts the version list from the lowest to the highest
         *
         * [versionsList] A List containing the version of the firmware in a string representation
         *
         * @return the list of version in a proper ordered list, following the increment order
         */
        fun sortVersionList(versionsList: List<String>): List<String> =
            versionsList.map {
                fromString(it)
            }.sorted().map {
                "$it"
            }
    }
}
