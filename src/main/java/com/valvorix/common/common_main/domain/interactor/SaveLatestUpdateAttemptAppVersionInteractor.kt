package com.valvorix.common.common_main.domain.interactor

interface SaveLatestUpdateAttemptAppVersionInteractor {
    suspend fun execute(versionCode: Int): Result<Unit>
}
