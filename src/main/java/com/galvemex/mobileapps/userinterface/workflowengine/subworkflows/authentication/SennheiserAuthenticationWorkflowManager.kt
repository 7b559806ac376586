/*
 * Drives the account sign-in sub-workflow. Authentication results and button presses become
 * events, a state machine decides the transition, and this class carries out the commands it
 * returns. The state object is taken from the provider once, and updateScreen reads its current
 * state, so each screen shown matches the transition just made. A stored boolean flag is set after
 * a successful sign-in, and from then on canStart returns false.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication

import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.auth.AuthenticationResult
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationService
import com.galvemex.mobileapps.userinterface.exception.NoNetworkException
import com.galvemex.mobileapps.userinterface.exception.SennheiserServerCommunicationException
import com.galvemex.mobileapps.userinterface.util.logMessageFromException
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The workflow in charge of the business logic of signing in to Sennheiser account.
 */
class SennheiserAuthenticationWorkflowManager constructor(
    private val sennheiserAuthenticationService: SennheiserAuthenticationService,
    private val screenController: WorkflowScreenControllable,
    private val platformLogger: PlatformLogger,
    private val keyValueStore: KeyValueStore,
    sennheiserWorkflowStateProvider: SennheiserAuthenticationWorkflowStateProvider
) : SubWorkflowManagerBase() {

    /**
     * Read once at construction; transitions then happen in place on this object.
     */
    private var workflowState = sennheiserWorkflowStateProvider.state

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        if (reset) {
            resetWorkflow()
        }
        setOnFinish(onFinish)
        updateScreen(0, initialNavigationDirection)
    }

    // Only start when no account has been created or signed in yet.
    override fun canStart(): Boolean =
        !keyValueStore.retrieveBool(CREATED_ACCOUNT_OR_LOGGED_IN_KEY, false)

    override fun resetWorkflow() {
    }

    /**
     * Finalized returns without a screen change because the FinishWorkflow command is what leaves
     * the workflow.
     */
    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        val screen = when (workflowState.state) {
            is SennheiserAuthenticationWorkflowState.State.Landing -> WorkflowScreen.LANDING
            is SennheiserAuthenticationWorkflowState.State.SigningIn -> WorkflowScreen.SIGN_IN
            is SennheiserAuthenticationWorkflowState.State.SignInCancelled -> WorkflowScreen.MUST_SIGN_IN_WARNING
            is SennheiserAuthenticationWorkflowState.State.NoNetwork -> WorkflowScreen.NO_NETWORK
            is SennheiserAuthenticationWorkflowState.State.ServerError -> WorkflowScreen.SERVER_ERROR
            is SennheiserAuthenticationWorkflowState.State.Finalized -> return
        }
        screenController.showScreen(screen, delayInSeconds, navigationDirection)
    }

    /**
     * Converts the service result into one event: success gives SignInCompleted, cancel gives
     * SignInClosed, and errors are logged and sorted by exception type. For example, a
     * NoNetworkException gives TriedRequestWithNoConnection, which from SigningIn moves to
     * NoNetwork and shows the NO_NETWORK screen.
     */
    fun startAuthentication() {
        sennheiserAuthenticationService.signIn { result ->
            val event = when (result) {
                is AuthenticationResult.Success -> {
                    SennheiserAuthenticationWorkflowState.Event.SignInCompleted
                }
                is AuthenticationResult.Cancelled -> {
                    SennheiserAuthenticationWorkflowState.Event.SignInClosed
                }
                is AuthenticationResult.Error -> {
                    logException(exception = result.exception)
                    // Any other exception is treated like closing sign-in, which from SigningIn
                    // shows the must-sign-in warning rather than an error screen.
                    when (result.exception) {
                        is NoNetworkException -> SennheiserAuthenticationWorkflowState.Event.TriedRequestWithNoConnection
                        is SennheiserServerCommunicationException -> SennheiserAuthenticationWorkflowState.Event.ServerRespondedWithError
                        else -> SennheiserAuthenticationWorkflowState.Event.SignInClosed
                    }
                }
            }
            handleEvent(event)
        }
    }

    /**
     * Logs at error level under this class's name so the cause is kept after the error is reduced
     * to an event.
     */
    private fun logException(exception: Exception) {
        val message = logMessageFromException(
            className = SennheiserAuthenticationWorkflowManager::class.java.name,
            exception = exception
        )
        platformLogger.log(LogLevel.ERROR, message)
    }

    /**
     * Only Landing and the recovery states react to this; in other states it is ignored.
     */
    fun onProceedRequested() {
        handleEvent(SennheiserAuthenticationWorkflowState.Event.ProceedRequested)
    }

    /**
     * From SigningIn this counts as cancelling; from a recovery state it returns to SigningIn.
     */
    fun onBackPressed() {
        handleEvent(SennheiserAuthenticationWorkflowState.Event.PreviousButtonClick)
    }

    /**
     * Applies the transition and its commands on the main dispatcher, so a sign-in callback from
     * any thread changes state and screens there. Commands run in list order, so on success the
     * flag is stored before finish(); an empty list means the event was ignored.
     */
    private fun handleEvent(event: SennheiserAuthenticationWorkflowState.Event) {
        CoroutineScope(Dispatchers.Main).launch {
            workflowState.handleEvent(event).forEach { command ->
                when (command) {
                    is SennheiserAuthenticationWorkflowState.Command.UpdateScreen -> {
                        updateScreen(0, command.navigationDirection)
                    }
                    is SennheiserAuthenticationWorkflowState.Command.StoreFinishedTag -> {
                        keyValueStore.storeBool(CREATED_ACCOUNT_OR_LOGGED_IN_KEY, true)
                    }
                    is SennheiserAuthenticationWorkflowState.Command.FinishWorkflow -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * canStart reads this key with a false default, so a missing value lets the workflow start.
     */
    private companion object {
        @Deprecated("This will no longer be used after application is refactored to support multiple accounts")
        const val CREATED_ACCOUNT_OR_LOGGED_IN_KEY = "createdAccountOrLoggedIn"
    }
}
