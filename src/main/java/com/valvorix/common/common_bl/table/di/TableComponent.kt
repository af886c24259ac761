/*
 * Holds one shared TableComponent for the process: the first create call builds it from the given
 * TableDependencies, and later calls return it and ignore their argument.
 */
package com.valvorix.common.common_bl.table.di

abstract class TableComponent : TableApi{

    companion object {

        /**
         * Volatile lets threads that check instance outside the lock see a component that another
         * thread has built.
         */
        @Volatile
        private var instance: TableComponent? = null

        // Lazily builds a single shared component (double-checked locking).
        fun create(dependencies: TableDependencies): TableComponent {
            if (instance == null) {
                synchronized(TableComponent::class.java) {
                    if (instance == null) {
                        instance = TableComponentBuilder.builder().dependencies(dependencies).build()
                    }
                }
            }
            // instance is set once the block above has run, so this throw only satisfies the
            // nullable type.
            return instance ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
