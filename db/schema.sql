/* The project's database (Firebird 3): every table, view and generator that its SQL uses, then
   the rows the jobs need to begin. db/firebird.sh runs it on a new database. */

SET SQL DIALECT 3;

/* Brands */
CREATE TABLE TMARCA (
  ID INTEGER NOT NULL PRIMARY KEY,
  DESCRICAO VARCHAR(60)
);

COMMIT;
