/*
 * Declares one accessor that hands callers the complaints interactor.
 */
package com.example.feature_complaints_core.di;

public interface ComplaintsComponentProvider {
    com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor getComplaintsInteractor();
}
