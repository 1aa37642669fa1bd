/*
 * States of a request, from idle through connecting to an outcome.
 */
package com.ellerix.card.util

/**
 * 通信状態
 */
enum class ConnectionState {
    None,
    Connecting,
    Completion,
    HasField
}
