/*
 * Caps the starting speed of a fling, then runs the usual spline decay through the scroll scope
 * frame by frame. limitedScrollSpeedFlingBehavior remembers one behaviour per decay spec.
 * performFling hands back whatever velocity is left when the list reaches its end.
 */
@file:JvmName("ScrollSpeedLimitedComposable")

package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

/**
 * A fling whose start speed is capped, so a hard swipe does not run through the whole list.
 * Source form of ScrollSpeedLimitedKt.java.
 */
@Composable
fun limitedScrollSpeedFlingBehavior(): FlingBehavior {
    val flingSpec = rememberSplineBasedDecay<Float>()
    // A new decay spec yields a new behaviour; otherwise the same instance survives recomposition.
    return remember(flingSpec) { ScrollSpeedFlingBehavior(flingSpec) }
}

class ScrollSpeedFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>,
    private val maxVelocity: Float = MAX_VELOCITY,
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // For example, -12000 becomes -8000 and 5000 stays 5000.
        val velocity = initialVelocity.coerceIn(-maxVelocity, maxVelocity)
        // A speed of 1 or less is handed back without any animation.
        if (abs(velocity) <= 1f) return velocity
        var velocityLeft = velocity
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingDecay) {
            // value is the total decayed distance, so each frame scrolls only the step since the
            // previous frame.
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = this.velocity
            // Stop once the list can move no further in this direction.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        // This is either the speed at the frame that hit the edge or the speed left when the decay
        // finished.
        return velocityLeft
    }

    private companion object {
        const val MAX_VELOCITY = 8000f
    }
}
