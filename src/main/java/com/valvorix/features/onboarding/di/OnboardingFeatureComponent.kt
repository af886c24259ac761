package com.valvorix.features.onboarding.di

/**
 * The application's side of OnboardingFeatureDependencies, as the app's dependency map hands it out.
 */
interface OnboardingFeatureComponent : OnboardingFeatureDependencies
