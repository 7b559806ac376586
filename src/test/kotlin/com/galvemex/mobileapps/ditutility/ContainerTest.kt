/*
 * Checks Container's rules in plain JUnit. Registered types are built by constructor injection,
 * with singletons made once and types made on each resolve. A later instance registration replaces
 * an earlier one, local arguments are matched before registered services, and a failed resolve
 * names both the requested type and the missing dependency.
 */
package com.galvemex.mobileapps.ditutility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ContainerTest {
    /**
     * A small graph: Car needs an Engine, and Trip needs a Car plus a String and an Int.
     */
    interface Engine
    class Motor : Engine
    class Car(val engine: Engine)
    class Trip(val car: Car, val destination: String, val stops: Int)

    private val container = Container()

    @Test
    fun buildsByConstructorInjectionWithSingletonsOnceAndTypesEachTime() {
        /**
         * Motor is registered under Engine as a singleton, so every Car resolved here shares one
         * Motor.
         */
        container.registerSingleton(componentType = Motor::class.java, serviceType = Engine::class.java)
        container.registerType(Car::class.java)

        val first = container.resolve(Car::class.java)
        val second = container.resolve(Car::class.java)

        /**
         * registerType builds a new Car on each resolve, while its Engine stays the single shared
         * instance.
         */
        assertNotSame(first, second)
        assertTrue(first.engine is Motor)
        assertSame(first.engine, second.engine)
    }

    @Test
    fun aRegisteredInstanceIsReturnedAndReplacedByALaterOne() {
        val motor = Motor()
        container.registerSingletonInstance(Motor(), Engine::class.java)
        // This second instance under Engine replaces the first.
        container.registerSingletonInstance(motor, Engine::class.java)
        // A null instance is accepted as a registration and resolves to null.
        container.registerSingletonInstance(null, String::class.java)

        assertSame(motor, container.resolve(Engine::class.java))
        assertEquals(null, container.resolve(String::class.java))
    }

    @Test
    fun localArgumentsComeBeforeTheContainer() {
        container.registerSingletonInstance("registered", String::class.java)
        container.registerSingleton(Motor::class.java, Engine::class.java)
        container.registerType(Car::class.java)
        container.registerType(Trip::class.java)

        // The list order (Int, String) differs from the constructor's (String, Int), so local
        // arguments are matched by type. They fill destination and stops ahead of the registered
        // "registered", and the Car still comes from the container.
        val trip = container.resolve(Trip::class.java, listOf(3, "local"))

        assertEquals("local", trip.destination)
        assertEquals(3, trip.stops)
        assertTrue(trip.car.engine is Motor)
    }

    @Test
    fun anUnregisteredTypeFailsNamingIt() {
        container.registerType(Car::class.java)
        try {
            container.resolve(Car::class.java)
            fail()
        } catch (exception: ResolveFailedException) {
            assertTrue(exception.message!!.contains(Car::class.java.name))
            // The outer exception names the requested Car, and its cause names the unregistered
            // Engine.
            assertTrue(exception.cause!!.message!!.contains("${Engine::class.java.name} is not registered"))
        }
    }
}
