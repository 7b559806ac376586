// Stand-in for the cloud backend that com.galvemex.backend.manager talks to, which is not here.
// An HTTPS server on this machine only: host, port, service paths, clients, api key and the TLS key
// come from the settings (backend-standin.properties); src/build/aars.sh makes the key at build
// time and the test run trusts it (pom.xml, surefire argLine). The identity endpoint issues signed,
// expiring tokens for the clients and accounts it holds, and every other endpoint checks them.
// What is sent is kept in memory and read back from there; what no endpoint reads back (event
// reports, payloads, logs, session events) stays readable in the lists below. Firmware
// availability and downloads come from the image folder of the settings, laid out as the app's
// embedded images: <hiType>/<from>-><to>/image.json and info.json.
package com.galvemex.backend.standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Collections
import java.util.Properties
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendStandIn(private val settings: Properties) : AutoCloseable {

    val eventReports: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val payloads: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val logs: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val participantEvents: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>, val headers: Headers, val body: String) {
        fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject

        /** The {} parts of pattern when the method and path match it, else null. */
        fun match(method: String, pattern: String): List<String>? {
            val parts = pattern.split('/')
            if (method != this.method || parts.size != path.size) return null
            if (parts.indices.any { parts[it] != "{}" && parts[it] != path[it] }) return null
            return parts.indices.filter { parts[it] == "{}" }.map { path[it] }
        }
    }

    /** An error answer: body, or else [{name, description}] as the client reads backend errors. */
    private class Failure(val status: Int, val name: String, description: String, val body: Any? = null) : Exception(description)

    private class Account(val userId: String, val email: String, val password: String) {
        val loginHash: String = UUID.randomUUID().toString()
        var activationCode: String? = null
        var operationHash: String? = null
        var details = JsonObject()
        val consents = JsonObject()
        var hearingInstruments = JsonArray()
        var user: JsonObject? = null
        val profiles = mutableListOf<JsonObject>()
        var preferences: JsonObject? = null
        val tracking = mutableListOf<JsonObject>()
        val goals = mapOf("stepcount" to mutableListOf<JsonObject>(), "usagetime" to mutableListOf())
        val metrics = mutableMapOf<String, MutableList<JsonObject>>()
        val subscriptions = mutableListOf<JsonObject>()
    }

    private val gson = Gson()
    private val signingKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val accounts = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val openSessions = mutableSetOf<String>()
    /** Rendezvous ids handed to the stand-in, each with the user it went to ("" while not yet). */
    private val rendezvous = setting("rendezvousIds").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        .associateWith { "" }.toMutableMap()
    private val server = HttpsServer.create(InetSocketAddress(setting("host"), setting("port").toInt()), 0)

    init {
        server.httpsConfigurator = HttpsConfigurator(sslContext())
        mapOf(
            "authenticationUrl" to ::identity, "backendFacadeUrl" to ::facade, "identityAccountUrl" to ::identityAccount,
            "rendezvousUrl" to ::rendezvous, "healthUrl" to ::health, "dispatcherUrl" to ::dispatcher,
            "fittingSessionReportingUrl" to ::fittingSession, "firmwareUrl" to ::firmware
        ).forEach { (name, service) -> server.createContext(setting(name)) { serve(it, setting(name), service) } }
        server.start()
    }

    /** The full URL of a service named in the settings, e.g. url("healthUrl"). */
    fun url(service: String) = "https://${setting("host")}:${server.address.port}${setting(service)}"

    fun setting(name: String): String = settings.getProperty(name) ?: error("backend stand-in: no setting '$name'")

    override fun close() = server.stop(0)

    companion object {
        private const val DELEGATED_GRANT = "urn:galvemex:issuer:phonak-b2c-delegated:type:jwt"
        private const val EXCHANGE_GRANT = "urn:galvemex:issuer:phonak-b2c-v2:type:jwt"
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        /** Starts a stand-in with the settings file backend-standin.properties on the class path. */
        fun start(): BackendStandIn = BackendStandIn(Properties().apply {
            BackendStandIn::class.java.getResourceAsStream("/backend-standin.properties")!!.use { load(it) }
        })

        private fun now(): String = TIME.format(Instant.now().truncatedTo(ChronoUnit.MILLIS))
        private fun instant(text: String?): Instant? = text?.let { runCatching { Instant.parse(it) }.getOrNull() }
        private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
        private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = Gson().toJsonTree(mapOf(*pairs)).asJsonObject
        private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        private fun notFound(what: String) = Failure(404, "NotFound", "no $what")
    }

    private fun sslContext(): SSLContext {
        val password = setting("keyStorePassword").toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply { FileInputStream(setting("keyStore")).use { load(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        return SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
    }

    private fun serve(exchange: HttpExchange, base: String, service: (Call) -> Any?) {
        val (status, body) = try {
            val uri = exchange.requestURI
            val path = uri.rawPath.removePrefix(base).split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val call = Call(exchange.requestMethod, path, form(uri.rawQuery), exchange.requestHeaders,
                exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            200 to (synchronized(this) { service(call) }?.let { gson.toJson(it) } ?: "")
        } catch (failure: Failure) {
            failure.status to gson.toJson(failure.body ?: listOf(obj("name" to failure.name, "description" to failure.message)))
        } catch (e: Exception) {
            400 to gson.toJson(listOf(obj("name" to "BadRequest", "description" to e.toString())))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // region tokens

    private fun sign(text: String): String = Base64.getUrlEncoder().withoutPadding().encodeToString(
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }.doFinal(text.toByteArray()))

    private fun issue(subject: String, refresh: Boolean = true): JsonObject {
        val lifetime = setting("tokenLifetimeSeconds").toLong()
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = obj("sub" to subject, "exp" to Instant.now().epochSecond + lifetime, "jti" to UUID.randomUUID().toString())
        val unsigned = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(gson.toJson(claims).toByteArray())
        val refreshToken = if (refresh) UUID.randomUUID().toString().also { refreshTokens[it] = subject } else null
        return obj("access_token" to "$unsigned.${sign(unsigned)}", "token_type" to "Bearer", "expires_in" to lifetime, "refresh_token" to refreshToken)
    }

    /** The subject of a token issued here and not expired; the prefix "Bearer " is optional. */
    private fun subjectOf(token: String?): String {
        val parts = token?.removePrefix("Bearer ")?.trim()?.split('.')
        if (parts == null || parts.size != 3 || parts[0].isEmpty()) throw Failure(401, "Unauthorized", "no token")
        if (!MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) {
            throw Failure(401, "Unauthorized", "token not issued here")
        }
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (claims["exp"].asLong < Instant.now().epochSecond) throw Failure(401, "Unauthorized", "token expired")
        return claims["sub"].asString
    }

    private fun subject(call: Call, apiKey: Boolean = true): String {
        if (apiKey && call.headers.getFirst("apikey") != setting("apiKey")) throw Failure(401, "Unauthorized", "wrong api key")
        return subjectOf(call.headers.getFirst("Authorization"))
    }

    /** The account the call's token is for, which must be userId's when that is given. */
    private fun account(call: Call, userId: String? = null, apiKey: Boolean = true): Account {
        val subject = subject(call, apiKey)
        if (userId != null && userId != subject) throw Failure(403, "Forbidden", "the token is not for user $userId")
        return accounts[subject] ?: throw notFound("account $subject")
    }

    private fun identity(call: Call): Any? {
        val form = form(call.body)
        val user = form["client_id"] == setting("clientId") && form["client_secret"] == setting("clientSecret")
        val machine = form["client_id"] == setting("clientIdM2M") && form["client_secret"] == setting("clientSecretM2M")
        if (!user && !machine) throw Failure(401, "invalid_client", "unknown client")
        fun grant(userId: String?) = issue(userId ?: throw Failure(400, "invalid_grant", "unknown user or token"))
        return when {
            call.match("POST", "connect/revocation") != null -> { refreshTokens.remove(form["token"]); null }
            call.match("POST", "connect/token") == null -> throw notFound("endpoint")
            form["grant_type"] == "client_credentials" ->
                if (machine) issue("client:${form["client_id"]}", refresh = false) else throw Failure(400, "unauthorized_client", "not a machine client")
            !user -> throw Failure(400, "unauthorized_client", "not a user client")
            form["grant_type"] == "password" ->
                grant(accounts.values.firstOrNull { it.email == form["username"] && it.password == form["password"] }?.userId)
            form["grant_type"] == "refresh_token" -> grant(refreshTokens.remove(form["refresh_token"]))
            form["grant_type"] == DELEGATED_GRANT -> grant(accounts.values.firstOrNull { it.loginHash == form["token"] }?.userId)
            form["grant_type"] == EXCHANGE_GRANT -> grant(subjectOf(form["token"]))
            else -> throw Failure(400, "unsupported_grant_type", "grant ${form["grant_type"]}")
        }
    }

    // endregion

    // region facade: accounts, users, subscriptions, password complexity, logs

    private fun facade(call: Call): Any? {
        call.match("POST", "accounts")?.let { return register(call) }
        call.match("PUT", "accounts/activation/email")?.let {
            val account = byLoginHash(call)
            account.activationCode = (100000 + SecureRandom().nextInt(900000)).toString()
            // No activation mail is sent from here, unlike a backend whose endpoint sends an
            // activation email. The code goes only to standard output, so a test that activates an
            // account must read it from there.
            println("backend stand-in: activation mail to ${account.email}: code ${account.activationCode}")
            return null
        }
        call.match("PUT", "accounts/activation/{}")?.let { (code) ->
            val account = byLoginHash(call)
            if (code != account.activationCode) throw Failure(400, "InvalidActivationCode", "wrong or used activation code")
            account.activationCode = null
            return null
        }
        call.match("GET", "accounts/{}")?.let { (userId) -> return account(call, userId).details }
        call.match("PATCH", "accounts/{}")?.let { (userId) ->
            patch(account(call, userId).details, call) { if (it == "languageCode") "language" else it }
            return null
        }
        call.match("DELETE", "accounts/{}")?.let { (userId) ->
            val account = account(call, userId)
            if (account.operationHash == null || call.json().str("OperationHash") != account.operationHash) {
                throw Failure(403, "InvalidOperationHash", "validate the password first")
            }
            accounts.remove(userId)
            refreshTokens.values.removeAll { it == userId }
            return null
        }
        call.match("PUT", "accounts/{}/hearing-instruments")?.let { (userId) ->
            account(call, userId).hearingInstruments = call.json().getAsJsonArray("HearingInstrumentsToPair")
            return null
        }
        call.match("GET", "accounts/{}/consent")?.let { (userId) -> return account(call, userId).consents }
        call.match("PATCH", "accounts/{}/consent")?.let { (userId) -> patch(account(call, userId).consents, call); return null }
        if (call.path.size >= 3 && call.path[0] == "accounts" && call.path[2] == "health") {
            return healthAccount(call, account(call, call.path[1]))
        }
        call.match("POST", "users")?.let {
            val account = account(call)
            if (account.user != null) throw Failure(409, "UserExists", "the user exists")
            return call.json().also { account.user = it }
        }
        call.match("GET", "users/current")?.let { return account(call).user ?: throw notFound("user") }
        call.match("PATCH", "users/current")?.let {
            val user = account(call).user ?: throw notFound("user")
            call.json().entrySet().forEach { (name, value) -> user.add(name, value) }
            return user
        }
        call.match("DELETE", "users/current")?.let { account(call).user = null; return null }
        call.match("POST", "subscription/onboard/user")?.let {
            val account = account(call)
            val data = call.json()
            val info = data.getAsJsonObject("accountInfo")
            account.user = info.getAsJsonObject("phonakUserProfileCreateDTO")
            return subscribe(account, info.str("signedSubscriptionId"), data["devicePairingStatus"])
        }
        call.match("PUT", "subscription/onboard/user/current")?.let {
            val data = call.json()
            return subscribe(account(call), data.str("signedSubscriptionId"), data["devicePairingStatus"])
        }
        call.match("GET", "subscription/accept/{}")?.let { (inviteCode) ->
            return obj("signedSubscriptionId" to "$inviteCode.${sign(inviteCode)}", "email" to account(call).email)
        }
        call.match("GET", "subscription/accept")?.let {
            val account = account(call)
            subscribe(account, call.query["signedSubscriptionId"], null)
            return obj("signedSubscriptionId" to call.query["signedSubscriptionId"], "email" to account.email)
        }
        call.match("GET", "subscription/decline")?.let {
            val id = verified(call.query["signedSubscriptionId"])
            account(call).subscriptions.removeAll { it.str("subscriptionId") == id }
            return null
        }
        call.match("GET", "users/current/subscription")?.let { return account(call).subscriptions }
        call.match("POST", "subscription/{}/cancel")?.let { (id) ->
            if (!account(call).subscriptions.removeAll { it.str("subscriptionId") == id }) throw notFound("subscription $id")
            return null
        }
        call.match("POST", "password/complexity")?.let {
            subject(call)
            return passwordComplexity(call.json().str("Password").orEmpty())
        }
        call.match("POST", "log")?.let { subject(call); logs += call.json(); return null }
        throw notFound("endpoint ${call.method} ${call.path.joinToString("/")}")
    }

    private fun register(call: Call): Any {
        subject(call)
        val data = call.json()
        val email = data.str("emailAddress") ?: throw Failure(400, "MissingEmailAddress", "no email address")
        if (accounts.values.any { it.email.equals(email, ignoreCase = true) }) {
            throw Failure(409, "AccountExists", "an account for $email exists")
        }
        val account = Account(UUID.randomUUID().toString(), email, data.str("password").orEmpty())
        account.details = obj("country" to data.str("countryCode"), "language" to data.str("languageCode"), "emailAddress" to email)
        account.consents.addProperty("shareDataUsage", data["acceptedUsageDataSharingConsent"]?.asBoolean ?: false)
        accounts[account.userId] = account
        return obj("userId" to account.userId, "loginHash" to account.loginHash)
    }

    private fun byLoginHash(call: Call): Account {
        subject(call)
        val loginHash = call.json().str("LoginHash")
        return accounts.values.firstOrNull { it.loginHash == loginHash } ?: throw notFound("account for this login hash")
    }

    /** Applies a list of {value, path, op: "replace"}; a path such as "HealthNotifications/goals" goes into nested objects. */
    private fun patch(target: JsonObject, call: Call, rename: (String) -> String = { it }): JsonObject {
        JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }.forEach { operation ->
            if (operation.str("op") != "replace") throw Failure(400, "UnsupportedOperation", "only replace is supported")
            val path = operation.str("path").orEmpty().split('/').map { it.replaceFirstChar(Char::lowercaseChar) }
            var node = target
            path.dropLast(1).forEach { name -> node = node.getAsJsonObject(name) ?: JsonObject().also { node.add(name, it) } }
            val value = operation.str("value").orEmpty()
            when {
                value == "true" || value == "false" -> node.addProperty(rename(path.last()), value.toBoolean())
                value.toDoubleOrNull() != null -> node.addProperty(rename(path.last()), value.toDouble())
                else -> node.addProperty(rename(path.last()), value)
            }
        }
        return target
    }

    /** The invite code of a subscription id signed by subscription/accept/{inviteCode}. */
    private fun verified(signedId: String?): String {
        val code = signedId?.substringBeforeLast('.', "")
        if (code.isNullOrEmpty() || !MessageDigest.isEqual(sign(code).toByteArray(), signedId.substringAfterLast('.').toByteArray())) {
            throw Failure(400, "InvalidSubscription", "the subscription id is not signed here")
        }
        return code
    }

    private fun subscribe(account: Account, signedId: String?, devicePairingStatus: JsonElement?): Any? {
        val id = verified(signedId)
        if (account.subscriptions.none { it.str("subscriptionId") == id }) {
            account.subscriptions += obj("subscriptionId" to id, "createdOn" to now()).apply { add("devicePairingStatus", devicePairingStatus) }
        }
        return null
    }

    /** Scores 0..4 from length and character classes; fewer than 8 characters or 3 classes are refused with 400. */
    private fun passwordComplexity(password: String): JsonObject {
        val classes = listOf(Char::isLowerCase, Char::isUpperCase, Char::isDigit).count { test -> password.any(test) } +
            (if (password.any { !it.isLetterOrDigit() }) 1 else 0)
        val score = minOf(4, classes - 1 + (if (password.length >= 12) 1 else 0)).coerceAtLeast(0)
        val error = when {
            password.length < 8 -> "too_short"
            classes < 3 -> "not_strong_enough"
            else -> null
        }
        val result = obj("score" to score, "isAccepted" to (error == null), "validationError" to error)
        return if (error == null) result else throw Failure(400, error, "password refused", body = result)
    }

    private fun identityAccount(call: Call): Any {
        call.match("POST", "Account/ValidatePassword") ?: throw notFound("endpoint")
        val account = account(call, apiKey = false)
        val valid = call.json().str("password") == account.password
        account.operationHash = if (valid) UUID.randomUUID().toString() else null
        return obj("isValid" to valid, "operationHash" to account.operationHash.orEmpty(), "reason" to if (valid) null else "wrong password")
    }

    private fun rendezvous(call: Call): Any? {
        val subject = subject(call)
        call.match("GET", "{}/valid")?.let { (id) ->
            if (rendezvous[id] != "") throw notFound("open rendezvous $id")
            return null
        }
        call.match("POST", "{}/phone")?.let { (id) ->
            when (rendezvous[id]) {
                null -> throw notFound("rendezvous $id")
                "" -> rendezvous[id] = subject
                else -> throw Failure(409, "RendezvousTaken", "rendezvous $id was transferred")
            }
            return null
        }
        throw notFound("endpoint")
    }

    // endregion

    // region health

    private fun healthAccount(call: Call, account: Account): Any? {
        fun profileOf(data: JsonObject, createdOn: String?) = JsonObject().apply {
            listOf("dateOfBirth", "heightCentimeters", "weightKilograms", "gender").forEach { name -> data[name]?.let { add(name, it) } }
            addProperty("createdOn", createdOn ?: now())
        }
        fun track() = account.preferences?.let { account.tracking += obj("enabled" to (it["healthDataTracking"]?.asBoolean ?: false), "updatedOnUtc" to now()) }
        fun setGoals(goals: JsonObject) = mapOf("stepCountGoal" to "stepcount", "usageTimeGoal" to "usagetime").mapValues { (name, kind) ->
            goals.getAsJsonObject(name)?.let { goal ->
                obj("createdOnUtc" to (goal.str("createdOn") ?: now()), "timeFrame" to goal.str("timeFrame"), "value" to goal["value"])
                    .also { account.goals.getValue(kind) += it }
            }
        }
        val path = call.path.drop(3).joinToString("/")
        return when (call.method to path) {
            "PUT" to "" -> {
                val data = call.json()
                account.profiles += profileOf(data, data.str("createdOn"))
                account.preferences = data.getAsJsonObject("healthPreferences").deepCopy().apply { addProperty("updatedOnUtc", now()) }
                track()
                account.consents.addProperty("collectHealthData", data["collectHealthDataConsent"].asBoolean)
                null
            }
            "DELETE" to "" -> {
                listOf(account.profiles, account.tracking).forEach { it.clear() }
                account.goals.values.forEach { it.clear() }
                account.metrics.clear()
                account.preferences = null
                account.consents.addProperty("collectHealthData", false)
                obj("operationId" to UUID.randomUUID().toString())
            }
            "POST" to "profile" -> profileOf(call.json(), call.json().str("createdOn")).also { account.profiles += it }
                .deepCopy().apply { add("createdOnUtc", remove("createdOn")) }
            "GET" to "profile" -> account.profiles.lastOrNull() ?: throw notFound("health profile")
            "DELETE" to "profile" -> { account.profiles.clear(); null }
            "GET" to "preferences" -> account.preferences ?: throw notFound("health preferences")
            "PATCH" to "preferences" -> {
                val preferences = account.preferences ?: throw notFound("health preferences")
                val tracking = preferences["healthDataTracking"]
                patch(preferences, call).addProperty("updatedOnUtc", now())
                if (preferences["healthDataTracking"] != tracking) track()
                preferences
            }
            "POST" to "confirmation" -> {
                val data = call.json()
                setGoals(data.getAsJsonObject("goals"))
                (account.preferences ?: throw notFound("health preferences")).add("healthNotifications", data["healthNotifications"])
                null
            }
            "PUT" to "goals" -> setGoals(call.json())
            "GET" to "goal/stepcount", "GET" to "goal/usagetime" ->
                account.goals.getValue(call.path.last()).lastOrNull() ?: throw notFound("${call.path.last()} goal")
            "DELETE" to "goal/stepcount", "DELETE" to "goal/usagetime" -> {
                account.goals.getValue(call.path.last()).removeAll { call.query["createdOn"]?.equals(it.str("createdOnUtc")) ?: true }
                null
            }
            else -> throw notFound("endpoint")
        }
    }

    /** One page of items from the body's continuationToken (an index) and the pageSize query. */
    private fun page(call: Call, items: List<JsonObject>): Pair<List<JsonObject>, String?> {
        val start = call.json().str("continuationToken")?.toInt() ?: 0
        val end = minOf(items.size, start + (call.query["pageSize"]?.toInt() ?: items.size).coerceAtLeast(1))
        return items.subList(minOf(start, end), end) to (if (end < items.size) end.toString() else null)
    }

    private fun between(call: Call, time: String?): Boolean {
        val at = instant(time) ?: return false
        return instant(call.query["from"])?.let { !at.isBefore(it) } != false && instant(call.query["to"])?.let { !at.isAfter(it) } != false
    }

    private fun health(call: Call): Any {
        val account = account(call, call.path.getOrNull(1))
        call.match("POST", "user/{}")?.let {
            val data = call.json()
            data.getAsJsonArray("logs").map { it.asJsonObject }.forEach { log ->
                val items = log.getAsJsonObject("logItems")
                val context = obj("sequenceNumber" to items["sequenceNumber"]).apply {
                    add("deviceInfo", data["device"]); add("interval", log["interval"]); add("reconstructedTime", log["reconstructedTime"])
                }
                items.entrySet().filter { (name, value) -> name != "sequenceNumber" && !value.isJsonNull }.forEach { (name, value) ->
                    account.metrics.getOrPut(name.replaceFirstChar(Char::uppercaseChar)) { mutableListOf() } += JsonObject().apply {
                        add("value", value); add("logContext", context)
                    }
                }
            }
            return obj("operationId" to UUID.randomUUID().toString())
        }
        call.match("POST", "user/{}/log/{}")?.let { (_, metric) ->
            val records = account.metrics[metric].orEmpty().filter {
                between(call, it.getAsJsonObject("logContext").getAsJsonObject("reconstructedTime").str("maxEnd"))
            }
            val (items, next) = page(call, records)
            return obj("items" to items, "continuationToken" to next)
        }
        call.match("POST", "user/{}/profile/list")?.let {
            val (items, next) = page(call, account.profiles.filter { between(call, it.str("createdOn")) }
                .map { it.deepCopy().apply { add("createdOnUtc", remove("createdOn")) } })
            return obj("items" to items, "continuationToken" to next)
        }
        call.match("POST", "user/{}/goals/{}/list")?.let { (_, kind) ->
            val goals = account.goals[kind].orEmpty().filter { between(call, it.str("createdOnUtc")) }
            val (items, next) = page(call, if (call.query["sorted"] == "true") goals.sortedBy { instant(it.str("createdOnUtc")) } else goals)
            return obj("items" to items, "hasNextPage" to (next != null), "continuationToken" to next.orEmpty())
        }
        call.match("POST", "user/{}/preferences/healthdatatracking/list")?.let {
            val (items, next) = page(call, account.tracking)
            return obj("items" to items, "continuationToken" to next)
        }
        throw notFound("endpoint")
    }

    // endregion

    // region dispatcher and fitting-session reporting

    private fun dispatcher(call: Call): Any? {
        subject(call)
        val allowAnalytics = call.headers.getFirst("Galvemex-Allow-Analytics")?.toBoolean()
        when {
            call.match("POST", "data/eventreport") != null -> eventReports += obj(
                "payloadType" to call.headers.getFirst("Payload-Type"), "allowAnalytics" to allowAnalytics, "date" to call.headers.getFirst("Date")
            ).apply { add("report", JsonParser.parseString(call.body)) }
            call.method == "POST" && call.path.size > 2 && call.path[0] == "data" && call.path[1] in listOf("payload", "payloads") ->
                payloads += obj("schemaId" to call.path.drop(2).joinToString("/"), "allowAnalytics" to allowAnalytics)
                    .apply { add("payload", JsonParser.parseString(call.body)) }
            else -> throw notFound("endpoint")
        }
        return null
    }

    private fun fittingSession(call: Call): Any {
        subject(call)
        val (event) = call.match("POST", "participant/event/{}") ?: throw notFound("endpoint")
        val sessionId = call.json().str("sessionId") ?: throw Failure(400, "MissingSessionId", "no sessionId")
        val changed = when (event) {
            "started" -> openSessions.add(sessionId)
            "stopped" -> openSessions.remove(sessionId)
            else -> throw notFound("event $event")
        }
        if (!changed) throw Failure(409, "SessionState", "session $sessionId can not be $event now", body = obj("statusCode" to 409))
        val id = UUID.randomUUID().toString()
        participantEvents += obj("id" to id, "sessionId" to sessionId, "event" to event, "at" to now())
        return obj("id" to id, "statusCode" to 200)
    }

    // endregion

    // region firmware

    /** "1.2.10" after "1.2.9": versions compare by their numeric parts. */
    private val versionOrder = Comparator<String> { a, b ->
        val (x, y) = listOf(a, b).map { v -> v.split('.', '-').map { it.toIntOrNull() ?: 0 } }
        (0 until maxOf(x.size, y.size)).map { (x.getOrElse(it) { 0 }).compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
    }

    /** The image folders of hiType that start from version, by their target version. */
    private fun images(hiType: String, version: String): Map<String, File> =
        File(setting("firmwareImages"), hiType).listFiles().orEmpty().filter { it.isDirectory && it.name.substringBefore("->") == version }
            .associateBy { it.name.substringAfter("->") }.toSortedMap(versionOrder)

    private fun firmware(call: Call): Any {
        subject(call)
        call.match("GET", "firmware-update/availability")?.let {
            val images = images(call.query["HiType"].orEmpty(), call.query["CurrentHiVersion"].orEmpty())
            val target = call.query["TargetHiVersion"]?.takeIf { it in images } ?: images.keys.lastOrNull()
                ?: return obj("availability" to "NotAvailable")
            val info = File(images.getValue(target), "info.json").takeIf { it.exists() }?.let { JsonParser.parseString(it.readText()).asJsonObject }
            val notes = info?.getAsJsonArray("releaseNotes")?.map { it.asJsonObject }.orEmpty()
            return obj("availability" to "Available", "hiVersion" to target,
                "releaseNotes" to notes.filter { it.str("languageCode") == call.query["LanguageCode"] }.ifEmpty { notes },
                "releaseSeverity" to info?.str("releaseSeverity"))
        }
        call.match("POST", "fitting-processing/firmwareupdate")?.let {
            // Versions name the product as the app does: "<hiType>;<version>".
            val data = call.json()
            val (hiType, old) = data.str("oldHiVersion").orEmpty().split(';').takeIf { it.size == 2 }
                ?: throw Failure(400, "InvalidVersion", "oldHiVersion is not <hiType>;<version>")
            val new = data.str("newHiVersion").orEmpty().substringAfterLast(';')
            val image = images(hiType, old)[new]?.let { File(it, "image.json") }?.takeIf { it.exists() }
                ?: throw notFound("image of $hiType from $old to $new")
            return JsonParser.parseString(image.readText())
        }
        throw notFound("endpoint")
    }

    // endregion
}
