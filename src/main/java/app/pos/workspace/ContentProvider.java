/*
 * Wraps an n2_2. Each call to a() returns PosWorkspaceScreenKt.readState of it, so the value is
 * read at call time rather than at construction.
 */
package app.pos.workspace;

import i2.n2_2;

import vc.a_2;

public final class ContentProvider implements a_2 {
   public final n2_2 content;

   public ContentProvider(n2_2 content) {
      this.content = content;
   }

   public static ContentProvider create(n2_2 content) {
      return new ContentProvider(content);
   }

   @Override
   public final Object invoke() {
      return PosWorkspaceScreenKt.readState(this.content);
   }
}
