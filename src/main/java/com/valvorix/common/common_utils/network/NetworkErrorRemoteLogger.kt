package com.valvorix.common.common_utils.network

interface NetworkErrorRemoteLogger
