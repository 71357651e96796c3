package app.calls.usecases

import app.calls.repository.CallsRepository

/**
 * Stand-in for the live-chat SDK's call use case (its audio-call module is not in this tree): holds
 * the calls repository.
 */
class InitiateCallUseCase(val repository: CallsRepository)
