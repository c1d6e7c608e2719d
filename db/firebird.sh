#!/usr/bin/env bash
# Brings up the project's Firebird 3.0 database: installs the server when missing, starts it,
# sets SYSDBA's password and creates erp.fdb from db/schema.sql (--recreate drops it first).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
db=/var/lib/firebird/3.0/data/erp.fdb
conf=/etc/firebird/3.0

if ! command -v isql-fb >/dev/null || [ ! -x /usr/sbin/fbguard ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y firebird3.0-server firebird3.0-utils
fi

# The Windows paths that some main methods name are aliases of the project's database.
for alias in 'C:\Empresa\Sistema\Dados\VFX.FDB' 'C:\Empresa\Sistema\Dados\BASE.FDB' \
             'C:\AppData\Dados\EXEMPLO.FDB' 'C:\Fornecedor\Sistema\Dados\DADOS.FDB'; do
  grep -qF "$alias =" "$conf/databases.conf" || printf '%s = %s\n' "$alias" "$db" >> "$conf/databases.conf"
done

listening() { (exec 3<>/dev/tcp/127.0.0.1/3050) 2>/dev/null; }
if ! listening; then
  # SYSDBA gets the password the settings name, set in the security database before the
  # server holds it.
  echo "alter user SYSDBA password 'masterkey';" | isql-fb -q -user SYSDBA security.db
  chown -R firebird:firebird /tmp/firebird
  mkdir -p /run/firebird3.0
  chown firebird:firebird /run/firebird3.0
  su -s /bin/sh firebird -c '/usr/sbin/fbguard -daemon -forever'
  for _ in $(seq 1 30); do listening && break; sleep 1; done
fi

if [ "${1:-}" = "--recreate" ] && [ -f "$db" ]; then
  echo 'drop database;' | isql-fb -q -user SYSDBA -password masterkey "localhost:$db"
fi
if [ ! -f "$db" ]; then
  { echo "create database 'localhost:$db' user 'SYSDBA' password 'masterkey' default character set UTF8;"
    cat "$here/schema.sql"; } | isql-fb -q -bail -user SYSDBA -password masterkey
  chown firebird:firebird "$db"
fi
echo "firebird: $db ready"
