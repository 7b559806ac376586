/*
 * Two services keep the app's view of the earbuds' programs. Public calls turn a Program or
 * ProgramLegacy into a type and instance pair. Inside link.dispatch, they read, change and write
 * back each side's PROGRAMS or PROGRAM_NAMES object. state() reads the device objects once into a
 * snapshot and returns a function that hands that snapshot to one observer. The alignment service
 * compares the left and right program lists instead.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.AutomaticProgram
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.application.HDAlignmentConflict
import com.galvemex.mobileapps.application.HDAlignmentService
import com.galvemex.mobileapps.application.HDAlignmentServiceObserver
import com.galvemex.mobileapps.application.MediaSenseOsType
import com.galvemex.mobileapps.application.Program
import com.galvemex.mobileapps.application.ProgramCategory
import com.galvemex.mobileapps.application.ProgramInstanceKey
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramService
import com.galvemex.mobileapps.application.ProgramServiceObserver
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Side

/**
 * The programs of the earbuds, as the first connected side holds them: the static ones, the
 * dynamic (streaming) ones and the environments of the automatic program. A program is switched on
 * every connected side.
 */
class ProgramServiceImpl(private val link: DeviceLink) : ProgramService() {
    /**
     * Built over both objects that state() reads. The lambda returns the function that delivers
     * one snapshot to an observer.
     */
    private val observers = Observers<ProgramServiceObserver>(link, DeviceObjects.PROGRAMS, DeviceObjects.PROGRAM_NAMES) { state() }

    /**
     * A null program, or one without an instance key, reaches activate as null and switches
     * nothing. Otherwise only the type and the byte instance number, widened to an Int, pick the
     * program.
     */
    override fun setActiveProgramLegacyAsync(activeProgram: ProgramLegacy?) = activate(activeProgram?.programInstanceKey?.let { it.programType to it.instanceNumber.toInt() })

    override fun setActiveProgramAsync(activeProgram: Program?) = activate(activeProgram?.let { it.programType to it.instanceNumber.toInt() })

    /** The other side takes the active program of the first connected side. */
    override fun syncActiveProgramAsync() = link.dispatch {
        // Runs only while exactly two sides are connected. The side listed first in connectedSides
        // is the one copied from.
        val (first, second) = link.connectedSides.takeIf { it.size == 2 } ?: return@dispatch
        // Nothing is sent when the first side's list cannot be read or none of its non-environment
        // entries is active.
        val active = link.read(first, DeviceObjects.PROGRAMS)?.let(::decodePrograms)?.firstOrNull { it.isActive && !it.isEnvironment } ?: return@dispatch
        // Calls the per-side activate directly inside the running dispatch, so only the second
        // side is written.
        activate(second, active.type to active.instance)
    }

    override fun setProgramNameLegacyAsync(program: ProgramLegacy, programName: String) =
        rename(program.programInstanceKey.programType to program.programInstanceKey.instanceNumber.toInt(), programName)

    override fun setProgramNameAsync(program: Program, programName: String) = rename(program.programType to program.instanceNumber.toInt(), programName)

    override fun resetProgramNameLegacyAsync(program: ProgramLegacy) =
        rename(program.programInstanceKey.programType to program.programInstanceKey.instanceNumber.toInt(), null)

    override fun resetProgramNameAsync(program: Program) = rename(program.programType to program.instanceNumber.toInt(), null)

    override fun setMediaSenseAutomatWorkingPointToSpeechOnlyAsync() = link.dispatch {
        link.write(ActionSide.BOTH, DeviceObjects.MEDIA_SENSE_WORKING_POINT, byteArrayOf(1))
    }

    override fun registerObserverAsync(observer: ProgramServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: ProgramServiceObserver) = observers.remove(observer)

    private fun activate(program: Pair<ProgramType, Int>?) = link.dispatch {
        if (program != null) link.sides(ActionSide.BOTH).forEach { activate(it, program) }
    }

    /**
     * The program becomes the active one of its kind (static or dynamic: a streaming program is
     * chosen within the streaming mode); an environment stays as the automatic program set it.
     */
    private fun activate(side: Side, program: Pair<ProgramType, Int>) = link.update(side, DeviceObjects.PROGRAMS) { content ->
        val programs = decodePrograms(content)
        // Environments never match, even with the same type and instance, so they are never the
        // target.
        fun isTheProgram(entry: ProgramEntry) = entry.type == program.first && entry.instance == program.second && !entry.isEnvironment
        // A program the earbud does not offer is not switched to.
        val target = programs.firstOrNull { isTheProgram(it) && it.isAvailable } ?: return@update null
        // Example: static A is active, static B is available, dynamic D is active and E is an
        // environment. Choosing B turns A off and B on, while D and E keep their flags. Choosing a
        // dynamic program leaves A and B alone.
        encodePrograms(programs.map { if (it.isEnvironment || it.isDynamic != target.isDynamic) it else it.withActive(isTheProgram(it)) })
    }

    /**
     * Each side gets a separate update of its own name map, so names held by only one side survive
     * a rename.
     */
    private fun rename(program: Pair<ProgramType, Int>, name: String?) = link.dispatch {
        link.sides(ActionSide.BOTH).forEach { side ->
            link.update(side, DeviceObjects.PROGRAM_NAMES) { content ->
                val names = decodeProgramNames(content)
                // Keys are type and instance pairs: minus drops the pair, and plus adds it or
                // replaces its name.
                encodeProgramNames(if (name == null) names - program else names + (program to name))
            }
        }
    }

    private fun state(): (ProgramServiceObserver) -> Unit {
        val side = link.connectedSides.firstOrNull()
        val programs = side?.let { link.read(it, DeviceObjects.PROGRAMS) }?.let(::decodePrograms) ?: emptyList()
        val names = side?.let { link.read(it, DeviceObjects.PROGRAM_NAMES) }?.let(::decodeProgramNames) ?: emptyMap()
        // An unnamed program has the empty name.
        fun program(entry: ProgramEntry) = Program(entry.type, entry.instance.toByte(), names[entry.type to entry.instance].orEmpty(), entry.isActive)
        fun legacy(entry: ProgramEntry) = ProgramLegacy(
            ProgramInstanceKey(entry.type, entry.instance.toByte(), if (entry.isDynamic) MediaSenseOsType.A2DP else null),
            names[entry.type to entry.instance].orEmpty(), entry.isActive
        )

        // selectable keeps every non-environment entry in order. available narrows it to those
        // marked available.
        val selectable = programs.filter { !it.isEnvironment }
        val available = selectable.filter { it.isAvailable }
        // With no side connected nothing is active; the observers take no null program.
        val active = available.firstOrNull { it.isActive } ?: ProgramEntry(ProgramType.NO_PROGRAM, 0, 0)
        val environments = programs.filter { it.isEnvironment }
        // Dynamic programs come from selectable, unavailable ones included, each with its own
        // flag. The automatic program exists only when at least one environment entry was read.
        val category = ProgramCategory(
            ArrayList(selectable.filter { it.isDynamic }.map { DynamicProgram(program(it), MediaSenseOsType.A2DP, ProgramType.UNDEFINED, it.isAvailable) }),
            if (environments.isEmpty()) arrayListOf() else arrayListOf(AutomaticProgram(ArrayList(environments.map(::program))))
        )
        val canExecute = link.canExecuteAny()
        val canSync = CanExecuteState(true, link.connectedSides.size == 2)
        // The lists are built anew on each call, so no two observers share a list object. category
        // and the entries are read once, when state() runs.
        return {
            it.onStateChanged(
                legacy(active), ArrayList(available.map(::legacy)), ArrayList(selectable.map(::legacy)),
                program(active), ArrayList(available.map(::program)), ArrayList(selectable.map(::program)),
                arrayListOf(), category, canExecute, canSync, canExecute, canExecute
            )
        }
    }
}

/**
 * Where the two earbuds disagree on their programs: the active one, or the lists of static or
 * dynamic programs. Only known while both sides are connected.
 */
class HDAlignmentServiceImpl(private val link: DeviceLink) : HDAlignmentService() {
    private val observers = Observers<HDAlignmentServiceObserver>(link, DeviceObjects.PROGRAMS) { state() }

    override fun registerObserverAsync(observer: HDAlignmentServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: HDAlignmentServiceObserver) = observers.remove(observer)

    private fun state(): (HDAlignmentServiceObserver) -> Unit {
        val programs = link.readEach(DeviceObjects.PROGRAMS, ::decodePrograms)
        val left = programs[Side.LEFT]
        val right = programs[Side.RIGHT]
        val conflicts = HashSet<HDAlignmentConflict>()
        // With either side unread, the set stays empty and no conflict is reported.
        if (left != null && right != null) {
            fun active(programs: List<ProgramEntry>) = programs.firstOrNull { it.isActive && !it.isEnvironment }
            fun sequence(programs: List<ProgramEntry>, dynamic: Boolean) = programs.filter { !it.isEnvironment && it.isDynamic == dynamic }.map { it.type to it.instance }
            // Compared by type and instance. Two sides without an active program agree; one with
            // and one without disagree.
            if (active(left)?.let { it.type to it.instance } != active(right)?.let { it.type to it.instance }) conflicts += HDAlignmentConflict.ACTIVE_PROGRAM
            // List equality includes order: left static A, B against right B, A is a conflict.
            if (sequence(left, false) != sequence(right, false)) conflicts += HDAlignmentConflict.STATIC_PROGRAM_SEQUENCE
            if (sequence(left, true) != sequence(right, true)) conflicts += HDAlignmentConflict.DYNAMIC_PROGRAM_SEQUENCE
        }
        return { it.onStateChanged(conflicts) }
    }
}
