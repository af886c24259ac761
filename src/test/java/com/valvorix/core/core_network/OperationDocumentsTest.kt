/*
 * Loads the stub server's SDL and builds a schema without runtime wiring. It then finds every
 * top-level operation class beside ChatLastMessageSubscription, creates each one without a
 * constructor, and parses and validates its document() against the schema. All errors are
 * collected with the class name in front, so one run reports every invalid document.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Operation
import graphql.ParseAndValidate
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnExecutableSchemaGenerator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Every operation document the app holds (document() of each operation class in core_network) is
 * valid against the schema of stubs/server, so the server accepts each request the app can send.
 */
class OperationDocumentsTest {

    @Test
    fun everyOperationDocumentValidatesAgainstTheServerSchema() {
        val sdl = javaClass.getResource("/stubs/server/schema.graphqls")!!.readText()
        val schema = UnExecutableSchemaGenerator.makeUnExecutableSchema(SchemaParser().parse(sdl))
        // Unsafe.allocateInstance skips constructors, so classes with required variables can be
        // created just to read document().
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val dir = File(ChatLastMessageSubscription::class.java.getResource("ChatLastMessageSubscription.class")!!.toURI()).parentFile
        // Keeps only top-level classes ('$' marks nested ones) that implement Operation and are
        // not interfaces.
        val operations = dir.listFiles()!!.filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { Class.forName("com.valvorix.core.core_network." + it.name.removeSuffix(".class")) }
            .filter { Operation::class.java.isAssignableFrom(it) && !it.isInterface }
        val errors = operations.flatMap { op ->
            val document = (unsafe.allocateInstance(op) as Operation<*>).document()
            ParseAndValidate.parseAndValidate(schema, graphql.ExecutionInput.newExecutionInput(document).build())
                .errors.map { "${op.simpleName}: ${it.message}" }
        }
        // Guards against a scan that finds too few classes, where an empty error list would pass.
        assertTrue(operations.size >= 109)
        assertEquals(emptyList<String>(), errors)
    }
}
